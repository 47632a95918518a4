// Stand-in for Forge: registers and injects capabilities.
package net.minecraftforge.common.capabilities;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

public class CapabilityManager {

	public static final CapabilityManager INSTANCE = new CapabilityManager();

	/**
	 * Forge also calls annotated static methods and scans every mod's classes; this sets only
	 * static fields of classes in the implementation's own jar or folder.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		Capability<T> capability = new Capability<>(storage, implementation);
		try {
			Path location = Paths.get(implementation.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (FileSystem jar = Files.isDirectory(location) ? null : FileSystems.newFileSystem(location, (ClassLoader)null)) {
				Path root = jar == null ? location : jar.getPath("/");
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>)files::iterator) {
						String name = root.relativize(file).toString();
						if (!name.endsWith(".class")) continue;
						name = name.substring(0, name.length() - 6).replace(File.separatorChar, '.').replace('/', '.');
						for (Field field : Class.forName(name, false, implementation.getClassLoader()).getDeclaredFields()) {
							CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
							if (inject != null && inject.value() == type && Modifier.isStatic(field.getModifiers())) field.set(null, capability);
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not inject " + type.getName(), e);
		}
	}
}
