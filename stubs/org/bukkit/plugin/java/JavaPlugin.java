// Stand-in for the Bukkit API (no registry we reach serves it): the base of a plug-in, and the part of
// Bukkit's plug-in loader that creates one.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private static Server loadingServer;
	private static PluginDescriptionFile loadingDescription;
	// set before the subclass's own fields, which may already call getServer()
	private final Server server = loadingServer;
	private final PluginDescriptionFile description = loadingDescription;
	private FileConfiguration config;

	/** Reads plugin.yml from the class path and creates the class that its main: names, for this server. */
	public static synchronized JavaPlugin load(Server server) throws Exception {
		ClassLoader loader = JavaPlugin.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			loadingDescription = new PluginDescriptionFile(in);
		}
		loadingServer = server;
		return (JavaPlugin) loader.loadClass(loadingDescription.getMain()).getDeclaredConstructor().newInstance();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** plugins/<name>/config.yml where it exists; a path missing there comes from the plug-in's own config.yml. */
	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File("plugins/" + description.getName() + "/config.yml");
			try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
					InputStream in = file.exists() ? new FileInputStream(file) : null) {
				config = new FileConfiguration(in, new FileConfiguration(defaults, null));
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + file, e);
			}
		}
		return config;
	}
}
