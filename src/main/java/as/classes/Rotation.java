/*
 * Three integer angles are written as a float list, so 10, 20, 30 gives [10f,20f,30f].
 */
package as.classes;

public class Rotation {
	public int rot1 = 0;
	public int rot2 = 0;
	public int rot3 = 0;
	
	public String makeCommand() {
		return "["+rot1+"f,"+rot2+"f,"+rot3+"f]";
	}
}
