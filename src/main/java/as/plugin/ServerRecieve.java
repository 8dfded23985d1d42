/*
 * Runs as a background thread that listens on the configured port and handles one connection at a
 * time. It reads one String of the form name#command and then, on the main server thread, looks
 * for an online player with that name. If configured, it removes armor stands within 0.5 blocks of
 * that player, then makes the player perform the command. It writes back the result text and
 * closes the connection.
 */
package as.plugin;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Iterator;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ServerRecieve extends Thread {
	/**
	 * The stream and socket fields keep the latest connection so that closeSocket can close them
	 * from another thread.
	 */
	private ServerSocket echoServer = null;
	private ObjectInputStream inFromClient;
	private ObjectOutputStream outToClient;
	private Socket clientSocket = null;
	private Server s = null;
	private ArmorStandPlugin pl = null;
	
	public ServerRecieve(ArmorStandPlugin pl) {
		s = pl.getServer();
		this.pl = pl;
	}
	
	@Override
	public void run() {
	try
	{
		// The port is read from the config when the thread starts. If binding fails, the outer
		// catch logs the error and the thread ends.
		echoServer = new ServerSocket(pl.getConfig().getInt("cnfg.port"));
		while (true)
		{
			clientSocket = echoServer.accept();
			try
			{
				// The output stream is created before the input stream because each
				// ObjectInputStream constructor blocks until it reads the peer's stream header.
				// The client uses the same order.
				outToClient = new ObjectOutputStream(clientSocket.getOutputStream());
				inFromClient = new ObjectInputStream(clientSocket.getInputStream()) {
					@Override
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						// Only java.lang.String is accepted. Any other class raises
						// InvalidClassException, which the per-client catch logs.
						if (!String.class.getName().equals(desc.getName()))
							throw new InvalidClassException(desc.getName(), "Unexpected class");
						return super.resolveClass(desc);
					}

					@Override
					protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
						throw new InvalidClassException("Unexpected proxy class");
					}
				};
				// message format: "<playername>#<command>"
				String[] resp = ((String)inFromClient.readObject()).split("#");
				// the server's API is called on its main thread; this thread waits there for the reply
				outToClient.writeObject(s.getScheduler().callSyncMethod(pl, () -> {
					String msg = "Player not found!";
					Iterator<? extends Player> pls = s.getOnlinePlayers().iterator();
					while(pls.hasNext()) {
						Player p = pls.next();
						if(p.getName().equals(resp[0])) {
							// the previous armor stand, an entity at the player's location, goes before the new one is summoned there
							if(pl.getConfig().getBoolean("cnfg.removePrevious"))
								for(Entity entity : p.getWorld().getNearbyEntities(p.getLocation(), 0.5, 0.5, 0.5))
									if(entity.getType().equals(EntityType.ARMOR_STAND))
										entity.remove();
							// The text after the first '#' is run as a command by that player. If
							// the message has no '#', indexing resp[1] throws, get() rethrows it,
							// and the client catch logs it.
							p.performCommand(resp[1]);
							msg = "Command executed!";
						}
					}
					return msg;
				}).get());
			}
			catch (Exception e)
			{
				// Any failure with one client is logged, and the accept loop keeps running.
				System.err.println("Client Error: " + e.toString());
			}
			clientSocket.close();
		}
	}
	catch (Exception e)
	{
		System.err.println("Server Error: " + e.getMessage());
		System.err.println("Localized: " + e.getLocalizedMessage());
		System.err.println("Stack Trace: " + e.getStackTrace());
		System.err.println("To String: " + e.toString());
	}
	}

	/**
	 * Closing echoServer makes a blocked accept() throw, so run leaves its loop through the outer
	 * catch.
	 */
	public void closeSocket() {
	    try
		{
			if(echoServer != null)
			    echoServer.close();
			if(inFromClient != null)
				inFromClient.close();
			if(outToClient != null)
				outToClient.close();
			if(clientSocket != null)
			    clientSocket.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
}
