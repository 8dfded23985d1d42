/*
 * Bukkit plugin entry point. When the plugin is enabled it starts the socket listener thread, and
 * when it is disabled it closes that listener's sockets.
 */
package as.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class ArmorStandPlugin extends JavaPlugin implements Listener {

	private ServerRecieve server = new ServerRecieve(this);
	
	@Override
	public void onEnable()
    {
        this.getServer().getPluginManager().registerEvents(this, this);
        server.start();
        System.out.println(getDescription().getName() + " V" + getDescription().getVersion() + " enabled!");
    }
	@Override
	 public void onDisable()
	 {
	    server.closeSocket();
	    System.out.println(getDescription().getName() + " V" + getDescription().getVersion() + " disabled!");
	 }
}
