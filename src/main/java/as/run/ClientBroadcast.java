/*
 * Sends one armor stand to the server plugin over a fresh socket and returns the server's one-line
 * reply. It writes a single String, the player name, '#', then the summon command, and reads back
 * a single String. The socket is closed when test returns.
 */
package as.run;

import as.classes.ArmorStand;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.Socket;

public class ClientBroadcast extends Thread {
	public String test(ArmorStand arm, String host, int port) {
		String msg = "Error";
		try (Socket clientSocket = new Socket(host, port))
		{
			// The output stream is opened before the input stream, matching the server's order.
			// Otherwise both sides would wait for the other's stream header.
			ObjectOutputStream outToServer = new ObjectOutputStream(clientSocket.getOutputStream()); 
			ObjectInputStream inFromServer = new ObjectInputStream(clientSocket.getInputStream()) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Only a String reply is accepted; any other class fails with
					// InvalidClassException.
					if (!String.class.getName().equals(desc.getName()))
						throw new InvalidClassException(desc.getName(), "Unexpected class");
					return super.resolveClass(desc);
				}

				@Override
				protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
					throw new InvalidClassException("Unexpected proxy class");
				}
			};
			outToServer.writeObject(arm.playerName+"#"+arm.makeCommand());
			msg = (String) inFromServer.readObject();
		}
		catch(Exception e)
		{
			System.err.println("Client Error: " + e.getMessage());
			System.err.println("Localized: " + e.getLocalizedMessage());
			System.err.println("Stack Trace: " +e.getStackTrace());
		}
		// If anything failed (connecting, reading, or a rejected class), msg still holds Error.
		return msg;
	}
}
