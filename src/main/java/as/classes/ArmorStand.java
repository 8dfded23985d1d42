/*
 * Holds one armor stand's flags, facing and six body-part poses, and turns them into a single
 * summon command string. The client window fills the public fields, then sends the result of
 * makeCommand to the server plugin.
 */
package as.classes;

public class ArmorStand {
	public String playerName = "";
	public boolean Invisible = false;
	public boolean Invulnerable = false;
	public boolean PersistenceRequired = false;
	public boolean NoBasePlate = false;
	public boolean NoGravity = false;
	public boolean ShowArms = false;
	public boolean Small = false;
	public int rotation = 0;
	public Rotation head = new Rotation();
	public Rotation body = new Rotation();
	public Rotation leftLeg = new Rotation();
	public Rotation rightLeg = new Rotation();
	public Rotation leftArm = new Rotation();
	public Rotation rightArm = new Rotation();
	/**
	 * Fields go out in a fixed order, and every field is always written. With all defaults the
	 * result is summon ArmorStand ~ ~ ~
	 * {Invulnerable:0b,...,Small:0b,Rotation:[0f],Pose:{Head:[0f,0f,0f],...,RightArm:[0f,0f,0f]}}.
	 */
	public String makeCommand() {
		String com = "summon ArmorStand ~ ~ ~ {";
		com += "Invulnerable:"+b2s(Invulnerable)+",";
		com += "Invisible:"+b2s(Invisible)+",";
		com += "PersistenceRequired:"+b2s(PersistenceRequired)+",";
		com += "NoBasePlate:"+b2s(NoBasePlate)+",";
		com += "NoGravity:"+b2s(NoGravity)+",";
		com += "ShowArms:"+b2s(ShowArms)+",";
		com += "Small:"+b2s(Small)+",";
		com += "Rotation:["+rotation+"f],";
		com += "Pose:{";
		com += "Head:"+head.makeCommand()+",";
		com += "Body:"+body.makeCommand()+",";
		com += "LeftLeg:"+leftLeg.makeCommand()+",";
		com += "RightLeg:"+rightLeg.makeCommand()+",";
		com += "LeftArm:"+leftArm.makeCommand()+",";
		com += "RightArm:"+rightArm.makeCommand();
		com += "}}";
		return com;
	}
	
	/**
	 * Turns a flag into the byte literal the tag uses: true gives 1b and false gives 0b.
	 */
	public String b2s(boolean bool) {
		if(bool)
			return "1b";
		else
			return "0b";
	}
}
