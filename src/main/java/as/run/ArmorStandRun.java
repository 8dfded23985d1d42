/*
 * Desktop AWT window for posing an armor stand. It offers seven flag checkboxes, a facing slider,
 * three 0–360 sliders for each of six body parts, and fields for the player name, host and port.
 * Create copies every control into one shared ArmorStand, sends it through ClientBroadcast and
 * shows the reply in the read-only status field. End, or closing the window, disposes the frame
 * and exits the JVM.
 */
package as.run;

import as.classes.ArmorStand;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JSlider;

public class ArmorStandRun  extends Frame implements ItemListener, ActionListener, ComponentListener {

	private static final long serialVersionUID = 1L;
	
	/**
	 * One model is reused for every Create press. Each press overwrites all of its fields, so no
	 * value from an earlier press carries over.
	 */
	private ArmorStand arm = new ArmorStand();
	
	private Checkbox Invisible = null;
	private Checkbox Invulnerable = null;
	private Checkbox PersistenceRequired = null;
	private Checkbox NoBasePlate = null;
	private Checkbox NoGravity = null;
	private Checkbox ShowArms = null;
	private Checkbox Small = null;
	private JSlider rotation = null;
	
	/**
	 * Grid holding the seven flag checkboxes, placed beside the status field.
	 */
	private Panel psingle = null;
	/**
	 * Each slider triple belongs to one body part: slider 1, 2 and 3 feed rot1, rot2 and rot3 of
	 * the matching Rotation. The triples sit under the Head, Body, LeftLeg, RightLeg, LeftArm and
	 * RightArm labels in that order.
	 */
	private JSlider hr1 = null;
	private JSlider hr2 = null;
	private JSlider hr3 = null;
	private JSlider br1 = null;
	private JSlider br2 = null;
	private JSlider br3 = null;
	private JSlider llr1 = null;
	private JSlider llr2 = null;
	private JSlider llr3 = null;
	private JSlider rlr1 = null;
	private JSlider rlr2 = null;
	private JSlider rlr3 = null;
	private JSlider lar1 = null;
	private JSlider lar2 = null;
	private JSlider lar3 = null;
	private JSlider rar1 = null;
	private JSlider rar2 = null;
	private JSlider rar3 = null;

	/**
	 * The port text is parsed with Integer.parseInt on each Create. If it is not a decimal number,
	 * parseInt throws before any connection is made. The value has to equal the plugin's
	 * cnfg.port.
	 */
	private TextField n = null;
	private TextField ip = null;
	private TextField p = null;
	
	/**
	 * Shows the reply from ClientBroadcast.test, which is Command executed!, Player not found! or
	 * Error.
	 */
	private TextField status = null;
	
	public ArmorStandRun() {
		super("ArmorStand");

		// The window's close box goes through end, so it acts the same as the End button.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				end();
			}
		});
		// One GridBagConstraints is reused, with only gridx and gridy reset before each add.
		// GridBagLayout copies the constraints on add, so later changes do not move panels already
		// placed.
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		psingle = new Panel();
		// Zero rows means any number of rows with three columns, so the seven checkboxes fill rows
		// of 3, 3 and 1.
		psingle.setLayout(new GridLayout(0,3));
        
        Invisible = new Checkbox("Invisible");
        Invisible.addComponentListener(this);
        psingle.add(Invisible);
        
        Invulnerable = new Checkbox("Invulnerable");
        Invulnerable.addComponentListener(this);
        psingle.add(Invulnerable);

        PersistenceRequired = new Checkbox("PersistenceRequired");
        PersistenceRequired.addComponentListener(this);
        psingle.add(PersistenceRequired);

        NoBasePlate = new Checkbox("NoBasePlate");
        NoBasePlate.addComponentListener(this);
        psingle.add(NoBasePlate);

        NoGravity = new Checkbox("NoGravity");
        NoGravity.addComponentListener(this);
        psingle.add(NoGravity);
        
        ShowArms = new Checkbox("ShowArms");
        ShowArms.addComponentListener(this);
        psingle.add(ShowArms);

        Small = new Checkbox("Small");
        Small.addComponentListener(this);
        psingle.add(Small);
        
        Panel rot = new Panel();
        // Because the row count is nonzero, GridLayout ignores the 3 columns. With only two
        // components it stacks the label above the slider.
        rot.setLayout(new GridLayout(2,3));
        
        Label label = new Label("Rotation");
        rot.add(label);
        
        //Set up the slider.
        rotation = new JSlider(JSlider.HORIZONTAL,0, 360, 0);
        // Minor ticks fall every 20 and labelled major ticks every 60, giving labels 0, 60, …,
        // 360. makeSlider uses the same settings.
        rotation.setMinorTickSpacing(20);
        rotation.setMajorTickSpacing(60);
        rotation.setPaintTicks(true);
        rotation.setPaintLabels(true);
        rotation.addComponentListener(this);
        rot.add(rotation);
        
        // Each body-part panel puts its name label beside a 2x3 grid: three captions in the first
        // row and their sliders below. Column order therefore matches rot1, rot2 and rot3.
        Panel ph = new Panel();
        ph.setLayout(new GridBagLayout());
        ph.add(new Label("Head"));
        Panel pt = new Panel();
        pt.setLayout(new GridLayout(2,3));
        pt.add(new Label("rotate front"));
        pt.add(new Label("rotate clockwise"));
        pt.add(new Label("rotate left"));
        this.hr1 = makeSlider();
        pt.add(this.hr1);
        this.hr2 = makeSlider();
        pt.add(this.hr2);
        this.hr3 = makeSlider();
        pt.add(this.hr3);
        ph.add(pt);
        
        Panel pb = new Panel();
        pb.setLayout(new GridBagLayout());
        pb.add(new Label("Body"));
        // pt is reassigned for each part. The previous panel stays inside its parent, so only the
        // local reference is reused.
        pt = new Panel();
        pt.setLayout(new GridLayout(2,3));
        pt.add(new Label("rotate front"));
        pt.add(new Label("rotate clockwise"));
        pt.add(new Label("rotate left"));
        this.br1 = makeSlider();
        pt.add(this.br1);
        this.br2 = makeSlider();
        pt.add(this.br2);
        this.br3 = makeSlider();
        pt.add(this.br3);
        pb.add(pt);
        
        Panel pll = new Panel();
        pll.setLayout(new GridBagLayout());
        pll.add(new Label("LeftLeg"));
        pt = new Panel();
        pt.setLayout(new GridLayout(2,3));
        pt.add(new Label("rotate front"));
        pt.add(new Label("rotate clockwise"));
        pt.add(new Label("rotate left"));
        this.llr1 = makeSlider();
        pt.add(this.llr1);
        this.llr2 = makeSlider();
        pt.add(this.llr2);
        this.llr3 = makeSlider();
        pt.add(this.llr3);
        pll.add(pt);
        
        Panel prl = new Panel();
        prl.setLayout(new GridBagLayout());
        prl.add(new Label("RightLeg"));
        pt = new Panel();
        pt.setLayout(new GridLayout(2,3));
        pt.add(new Label("rotate front"));
        pt.add(new Label("rotate clockwise"));
        pt.add(new Label("rotate left"));
        this.rlr1 = makeSlider();
        pt.add(this.rlr1);
        this.rlr2 = makeSlider();
        pt.add(this.rlr2);
        this.rlr3 = makeSlider();
        pt.add(this.rlr3);
        prl.add(pt);
        
        Panel pla = new Panel();
        pla.setLayout(new GridBagLayout());
        pla.add(new Label("LeftArm"));
        pt = new Panel();
        pt.setLayout(new GridLayout(2,3));
        pt.add(new Label("rotate front"));
        pt.add(new Label("rotate clockwise"));
        pt.add(new Label("rotate left"));
        this.lar1 = makeSlider();
        pt.add(this.lar1);
        this.lar2 = makeSlider();
        pt.add(this.lar2);
        this.lar3 = makeSlider();
        pt.add(this.lar3);
        pla.add(pt);
        
        Panel pra = new Panel();
        pra.setLayout(new GridBagLayout());
        pra.add(new Label("RightArm"));
        pt = new Panel();
        pt.setLayout(new GridLayout(2,3));
        pt.add(new Label("rotate front"));
        pt.add(new Label("rotate clockwise"));
        pt.add(new Label("rotate left"));
        this.rar1 = makeSlider();
        pt.add(this.rar1);
        this.rar2 = makeSlider();
        pt.add(this.rar2);
        this.rar3 = makeSlider();
        pt.add(this.rar3);
        pra.add(pt);
        
        Panel name = new Panel();
        // Three label/field pairs. The defaults, localhost and 1234, fit a server on the same
        // machine listening on port 1234.
        name.setLayout(new GridLayout(3, 2));
        name.add(new Label("Playername"));
        this.n = new TextField("", 20);
        name.add(this.n);
        name.add(new Label("IP"));
        this.ip = new TextField("localhost", 20);
        name.add(this.ip);
        name.add(new Label("PORT"));
        this.p = new TextField("1234", 20);
        name.add(this.p);
        
        Panel pbut = new Panel();
        pbut.setLayout(new GridLayout(0,1));
        
        // No action command is set, so AWT reports the button label, which actionPerformed
        // compares with Create and End.
        Button c = new Button("Create");
        c.addActionListener(this);
        pbut.add(c);
        
        Button b = new Button("End");
        b.addActionListener(this);
        pbut.add(b);
        
        pt = new Panel();
        pt.setLayout(new GridLayout(0,3));
        pt.add(rot);
        pt.add(name);
        pt.add(pbut);

        this.status = new TextField("", 30);
        this.status.setEditable(false);
        Panel ptf = new Panel();
        ptf.setLayout(new GridBagLayout());
        ptf.add(this.psingle);
        ptf.add(this.status);
        
        // Row 0 holds the checkboxes and status on the left and the controls on the right. Rows 1
        // to 3 pair head/body, left/right leg and left/right arm.
        gbc.gridx = 0;
        gbc.gridy = 0;
        add(ptf,gbc);
        
        gbc.gridx = 1;
        gbc.gridy = 0;
        add(pt,gbc);
        
        
        gbc.gridx = 0;
        gbc.gridy = 1;
        add(ph,gbc);
        
        
        gbc.gridx = 1;
        gbc.gridy = 1;
        add(pb,gbc);
        
        
        gbc.gridx = 0;
        gbc.gridy = 2;
        add(pll,gbc);
        
        
        gbc.gridx = 1;
        gbc.gridy = 2;
        add(prl,gbc);
        
        
        gbc.gridx = 0;
        gbc.gridy = 3;
        add(pla,gbc);
        
        
        gbc.gridx = 1;
        gbc.gridy = 3;
        add(pra,gbc);
        
		pack();
		setVisible(true);
	}
	
	public static void main(String[] args) throws IOException {
    	new ArmorStandRun();
    }
	
	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// end calls System.exit, so nothing after this point runs when End is pressed.
		if(command.equals("End"))
			end();
		if(command.equals("Create")) {
			arm.Invisible = Invisible.getState();
			arm.Invulnerable = Invulnerable.getState();
			arm.PersistenceRequired = PersistenceRequired.getState();
			arm.NoBasePlate = NoBasePlate.getState();
			arm.NoGravity = NoGravity.getState();
			arm.ShowArms = ShowArms.getState();
			arm.Small = Small.getState();
			// With the facing slider at 90 and everything else at 0, makeCommand produces
			// ...Rotation:[90f],Pose:{Head:[0f,0f,0f],... for this press.
			arm.rotation = rotation.getValue();
			arm.body.rot1 = this.br1.getValue();
			arm.body.rot2 = this.br2.getValue();
			arm.body.rot3 = this.br3.getValue();
			arm.head.rot1 = this.hr1.getValue();
			arm.head.rot2 = this.hr2.getValue();
			arm.head.rot3 = this.hr3.getValue();
			arm.leftLeg.rot1 = this.llr1.getValue();
			arm.leftLeg.rot2 = this.llr2.getValue();
			arm.leftLeg.rot3 = this.llr3.getValue();
			arm.rightLeg.rot1 = this.rlr1.getValue();
			arm.rightLeg.rot2 = this.rlr2.getValue();
			arm.rightLeg.rot3 = this.rlr3.getValue();
			arm.leftArm.rot1 = this.lar1.getValue();
			arm.leftArm.rot2 = this.lar2.getValue();
			arm.leftArm.rot3 = this.lar3.getValue();
			arm.rightArm.rot1 = this.rar1.getValue();
			arm.rightArm.rot2 = this.rar2.getValue();
			arm.rightArm.rot3 = this.rar3.getValue();
			arm.playerName = this.n.getText();
			// test is called directly here, so it runs on the AWT event thread. The window does
			// not respond until the server replies or the connection fails.
			ClientBroadcast c = new ClientBroadcast();
			this.status.setText(c.test(arm, ip.getText(), Integer.parseInt(p.getText())));
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
	}
	
	/**
	 * Builds one pose slider running from 0 to 360 and starting at 0, with the same ticks as the
	 * facing slider.
	 */
	private JSlider makeSlider() {
		JSlider rotation = new JSlider(JSlider.HORIZONTAL,0, 360, 0);
        rotation.setMinorTickSpacing(20);
        rotation.setMajorTickSpacing(60);
        rotation.setPaintTicks(true);
        rotation.setPaintLabels(true);
        return rotation;
	}
	
	/**
	 * Releases the frame's native resources, then ends the JVM with status 0.
	 */
	private void end() {
		dispose();
		System.exit(0);
	}
	@Override
	public void componentHidden(ComponentEvent e) {}
	@Override
	public void componentMoved(ComponentEvent e) {}
	@Override
	public void componentResized(ComponentEvent e) {}
	@Override
	public void componentShown(ComponentEvent e) {}
}
