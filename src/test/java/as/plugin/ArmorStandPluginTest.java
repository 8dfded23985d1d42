package as.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.Socket;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import as.classes.ArmorStand;
import as.run.ClientBroadcast;

public class ArmorStandPluginTest {
	@Test
	@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a client waits without end for a reply that never comes
	public void clientCommandIsPerformedByTheNamedOnlinePlayer() throws Exception {
		Server server = Server.start("Steve");
		Player steve = server.getOnlinePlayers().iterator().next();
		ClientBroadcast client = new ClientBroadcast();
		ArmorStand arm = new ArmorStand();
		arm.playerName = "Bob";
		arm.ShowArms = true;
		arm.head.rot2 = 45;
		// the listener binds in its own thread: "Error" until it does, and nothing reaches it before
		String reply = "Error";
		for (int i = 0; i < 100 && reply.equals("Error"); i++, Thread.sleep(100))
			reply = client.test(arm, "localhost", 1234);
		assertEquals("Player not found!", reply);
		// a client that leaves before it sends anything; the next one is still served
		new Socket("localhost", 1234).close();

		arm.playerName = "Steve";
		Entity previous = steve.getWorld().spawnEntity(steve.getLocation(), EntityType.ARMOR_STAND);
		assertEquals("Command executed!", client.test(arm, "localhost", 1234));
		assertEquals(Collections.singletonList(arm.makeCommand()), steve.commands);
		assertFalse(steve.getWorld().getEntities().contains(previous));

		server.stop();
		// a connection that the listener was already accepting as its socket closed may still be served, once
		reply = client.test(arm, "localhost", 1234);
		if (!reply.equals("Error"))
			reply = client.test(arm, "localhost", 1234);
		assertEquals("Error", reply);
	}
}
