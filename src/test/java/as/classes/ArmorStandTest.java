/*
 * Checks that ArmorStand.makeCommand writes a stand's flags, rotation and per-part pose angles
 * into one summon command, with 1b for set flags and 0b otherwise.
 */
package as.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class ArmorStandTest {
	@Test
	public void makeCommandWritesFlagsRotationAndPose() {
		ArmorStand arm = new ArmorStand();
		arm.Invisible = true;
		arm.NoGravity = true;
		arm.Small = true;
		arm.rotation = 90;
		// Each part sets a different rot field, so the expected string shows rot1, rot2 and rot3
		// landing first, second and third in its list.
		arm.head.rot1 = 10;
		arm.body.rot2 = 20;
		arm.leftLeg.rot3 = 30;
		arm.rightLeg.rot1 = 40;
		arm.leftArm.rot2 = 50;
		// 360 is written back unchanged as 360f.
		arm.rightArm.rot3 = 360;
		assertEquals("summon ArmorStand ~ ~ ~ {Invulnerable:0b,Invisible:1b,PersistenceRequired:0b,NoBasePlate:0b,"
				+ "NoGravity:1b,ShowArms:0b,Small:1b,Rotation:[90f],Pose:{Head:[10f,0f,0f],Body:[0f,20f,0f],"
				+ "LeftLeg:[0f,0f,30f],RightLeg:[40f,0f,0f],LeftArm:[0f,50f,0f],RightArm:[0f,0f,360f]}}",
				arm.makeCommand());
	}
}
