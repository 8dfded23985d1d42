package as.plugin;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Iterator;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class ServerRecieve extends Thread {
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
		echoServer = new ServerSocket(pl.getConfig().getInt("cnfg.port"));
		while (true)
		{
			String msg = "Player not found!";
			clientSocket = echoServer.accept();
			outToClient = new ObjectOutputStream(clientSocket.getOutputStream());
			inFromClient = new ObjectInputStream(clientSocket.getInputStream()) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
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
			Iterator<? extends Player> pls = s.getOnlinePlayers().iterator();
			while(pls.hasNext()) {
				Player p = pls.next();
				if(p.getName().equals(resp[0])) {
					p.performCommand(resp[1]);
					if(pl.getConfig().getBoolean("cnfg.removePrevious"))
						if(p.getLocation().getBlock().getType().equals(Material.ARMOR_STAND))
							p.getLocation().getBlock().setType(Material.AIR);
					msg = "Command executed!";
				}
			}
			outToClient.writeObject(msg);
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
