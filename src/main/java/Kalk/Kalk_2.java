package Kalk;

import henson.midp.Float11;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * A single-field calculator in degrees. Item commands on the text field go to
 * commandAction(Command, Item), and Exit on the form goes to commandAction(Command, Displayable).
 */
public class Kalk_2 extends MIDlet implements CommandListener, ItemCommandListener {

    private Command exitCommand;
    private Form Kalk;
    private Spacer spacer2;
    private StringItem lblAuthor;
    private Spacer spacer3;
    private Spacer spacer1;
    private TextField txtIn;
    private Command cmdPlus;
    private Command cmdMinus;
    private StringItem lblOut;
    private Command cmdMultiply;
    private Command cmdDivide;
    private Command cmdSin;
    private Command cmdCos;
    private Command cmdTan;
    private Command cmdASin;
    private Command cmdACos;
    private Command cmdATan;
    private Command cmdLog;
    private Command cmdALog;
    private Spacer spacer4;
    private StringItem lblHis;
    
    /**
     * ans is the running result shared by all commands. IN is the most recent successfully parsed
     * input.
     */
    double ans=0,IN;
    boolean ERROR=false;
    
    /**
     * The Kalk_2 constructor.
     */
    public Kalk_2() {
    }

    public void commandAction(Command command,Item item){       
        try{
        // Parsing happens before the command is identified, so every command, including the unary
        // ones, needs a valid number in the field.
        IN=Double.parseDouble(txtIn.getString()); //store input as double
        }
        catch(Exception e){
            // A failed parse leaves IN holding the previous input, so this flag is what keeps that
            // stale value out of the calculation. An empty field (the normal state after each
            // command) or a lone "-" lands here.
            ERROR=true;
            System.out.println("ERROR");
        }   
        // Unreachable under the current wiring unless the command came from txtIn, but this check
        // keeps item commands from other items out.
        if(!ERROR && item==txtIn){
            // + - * / fold IN into the running ans, which starts at 0. For example, "+" with 5
            // then "*" with 3 gives 15. The remaining commands replace ans outright.
            if(command==cmdPlus){
                ans=ans+IN;
            }
            else if(command==cmdMinus){
                ans=ans-IN;
            }
            else if(command==cmdMultiply){
                ans=ans*IN;
            }
            else if(command==cmdDivide){
                // With IN=0 this is double division, so it yields Infinity or NaN rather than
                // throwing, and that text is shown and recorded.
                ans=ans/IN;
            }
            else if(command==cmdTan){
                // Only an input of exactly 90 is treated as undefined here. It sets ans to 0 and
                // shows ERROR, and nothing is added to history.
                if(IN==90){ //tan undefined @ 90 deg
                    ERROR=true;
                    ans=0;
                }
                else{
                    double rad=Math.toRadians(IN);//convert IN to rad
                    ans=Math.tan(rad);            
                }
            }
            else if(command==cmdSin){
                double rad=Math.toRadians(IN);//convert IN to rad
                ans=Math.sin(rad);              
            }
            else if(command==cmdCos){                             
                double rad=Math.toRadians(IN);//convert IN to rad 
                // Cosine is taken as sin(90° - x) in radians. For example, IN=60 gives sin(30°),
                // about 0.5.
                ans=Math.sin(Math.toRadians(90)-rad);            
            }
            else if(command==cmdACos){                             
                // The Float11 inverse functions return radians, so the result is turned into
                // degrees to match the degree input of Sin/Cos/Tan.
                ans=Math.toDegrees(Float11.acos(IN));//convert ans to deg 
            }
            else if(command==cmdASin){                             
                ans=Math.toDegrees(Float11.asin(IN));//convert ans to deg 
            }
            else if(command==cmdATan){                             
                ans=Math.toDegrees(Float11.atan(IN));//convert ans to deg 
            }
            else if(command==cmdLog){                             
                ans=Float11.log10(IN); 
            }
            else if(command==cmdALog){                             
                ans=Float11.pow(10, IN); 
            }
        
        }
        if(ERROR==false){
            lblOut.setText(String.valueOf(ans));        
            // History grows by one line per successful command and is never trimmed. The leading
            // newline follows the "\n" the label starts with.
            lblHis.setText(lblHis.getText() + "\n" + String.valueOf(ans) );//history
        }
        else{
            lblOut.setText("ERROR");
        }
        txtIn.setString(""); //clear input
        // Must run after the output is chosen. Without it, one bad entry would make every later
        // command show ERROR.
        ERROR=false; //reset
    }
    
    /**
     * Initilizes the application.
     * It is called when the MIDlet is started.
     */
    private void initialize() {
        getDisplay().setCurrent(get_Kalk());
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == Kalk) {
            if (command == exitCommand) {
                exitMIDlet();
            }
        }
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay () {
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        getDisplay().setCurrent(null);
        // notifyDestroyed does not call destroyApp itself, so cleanup is invoked explicitly before
        // it.
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Called when MIDlet is started.
     * Initializes the MIDlet.
     */
    public void startApp() {
        // This also runs on resume after a pause. Because get_Kalk reuses the existing Form, ans
        // and history survive.
        initialize();
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Returns an initiliazed instance of Kalk component.
     * @return the initialized component instance
     */
    public Form get_Kalk() {
        if (Kalk == null) {
            // The item order here is the on-screen order. Each getter creates its item lazily, so
            // txtIn, lblOut and lblHis exist before any command can fire.
            Kalk = new Form (null, new Item[] { get_spacer1 (), get_spacer3 (), get_txtIn (), get_lblOut (), get_spacer2 (), get_lblAuthor (), get_spacer4 (), get_lblHis ()});
            Kalk.addCommand (get_exitCommand ());
            Kalk.setCommandListener (this);
        }
        return Kalk;
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command get_exitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command ("Exit", Command.EXIT, 1);
        }
        return exitCommand;
    }
  
    /**
     * Returns an initiliazed instance of spacer1 component.
     * @return the initialized component instance
     */
    public Spacer get_spacer1() {
        if (spacer1 == null) {
            spacer1 = new Spacer (1000, 1);
        }
        return spacer1;
    }

    /**
     * Returns an initiliazed instance of spacer2 component.
     * @return the initialized component instance
     */
    public Spacer get_spacer2() {
        if (spacer2 == null) {
            spacer2 = new Spacer (1000, 1);
        }
        return spacer2;
    }

    /**
     * Returns an initiliazed instance of lblAuthor component.
     * @return the initialized component instance
     */
    public StringItem get_lblAuthor() {
        if (lblAuthor == null) {
            lblAuthor = new StringItem ("\nWRITTEN BY", " J. Doe\n <jdoe@mail.example>\n");
        }
        return lblAuthor;
    }

    /**
     * Returns an initiliazed instance of spacer3 component.
     * @return the initialized component instance
     */
    public Spacer get_spacer3() {
        if (spacer3 == null) {
            spacer3 = new Spacer (1000, 1);
        }
        return spacer3;
    }

    /**
     * Returns an initiliazed instance of txtIn component.
     * @return the initialized component instance
     */
    public TextField get_txtIn() {
        if (txtIn == null) {
            // DECIMAL restricts typing to a signed decimal number of up to 120 characters, but it
            // can still be empty or incomplete, so the parse can still fail.
            txtIn = new TextField ("", null, 120, TextField.DECIMAL);
            txtIn.addCommand (get_cmdPlus ());
            txtIn.addCommand (get_cmdMinus ());
            txtIn.addCommand (get_cmdMultiply ());
            txtIn.addCommand (get_cmdDivide ());
            txtIn.addCommand (get_cmdSin ());
            txtIn.addCommand (get_cmdCos ());
            txtIn.addCommand (get_cmdTan ());
            txtIn.addCommand (get_cmdASin ());
            txtIn.addCommand (get_cmdACos ());
            txtIn.addCommand (get_cmdATan ());
            txtIn.addCommand (get_cmdLog ());
            txtIn.addCommand (get_cmdALog ());
            // Without this listener, none of the item commands above would reach commandAction.
            txtIn.setItemCommandListener (this);
        }
        return txtIn;
    }
 

    /**
     * Returns an initiliazed instance of cmdPlus component.
     * @return the initialized component instance
     */
    public Command get_cmdPlus() {
        if (cmdPlus == null) {
            cmdPlus = new Command ("+", Command.ITEM, 1);
        }
        return cmdPlus;
    }

    /**
     * Returns an initiliazed instance of cmdMinus component.
     * @return the initialized component instance
     */
    public Command get_cmdMinus() {
        if (cmdMinus == null) {
            cmdMinus = new Command ("-", Command.ITEM, 1);
        }
        return cmdMinus;
    }
    
    /**
     * Returns an initiliazed instance of lblOut component.
     * @return the initialized component instance
     */
    public StringItem get_lblOut() {
        if (lblOut == null) {
            lblOut = new StringItem ("\nANSWER\n", "0");
        }
        return lblOut;
    }    
    /**
     * Returns an initiliazed instance of cmdMultiply component.
     * @return the initialized component instance
     */
    public Command get_cmdMultiply() {
        if (cmdMultiply == null) {
            cmdMultiply = new Command ("*", Command.ITEM, 1);
        }
        return cmdMultiply;
    }

    /**
     * Returns an initiliazed instance of cmdDivide component.
     * @return the initialized component instance
     */
    public Command get_cmdDivide() {
        if (cmdDivide == null) {
            cmdDivide = new Command ("/", Command.ITEM, 1);
        }
        return cmdDivide;
    }
    /**
     * Returns an initiliazed instance of cmdSin component.
     * @return the initialized component instance
     */
    public Command get_cmdSin() {
        if (cmdSin == null) {
            cmdSin = new Command ("Sin", Command.ITEM, 1);
        }
        return cmdSin;
    }
    /**
     * Returns an initiliazed instance of cmdCos component.
     * @return the initialized component instance
     */
    public Command get_cmdCos() {
        if (cmdCos == null) {
            cmdCos = new Command ("Cos", Command.ITEM, 1);
        }
        return cmdCos;
    }
    
    /**
     * Returns an initiliazed instance of cmdTan component.
     * @return the initialized component instance
     */
    public Command get_cmdTan() {
        if (cmdTan == null) {
            cmdTan = new Command ("Tan", Command.ITEM, 1);
        }
        return cmdTan;
    }
    
     /**
     * Returns an initiliazed instance of cmdASin component.
     * @return the initialized component instance
     */
    public Command get_cmdASin() {
        if (cmdASin == null) {
            cmdASin = new Command ("ASin", Command.ITEM, 1);
        }
        return cmdASin;
    }
    /**
     * Returns an initiliazed instance of cmdACos component.
     * @return the initialized component instance
     */
    public Command get_cmdACos() {
        if (cmdACos == null) {
            cmdACos = new Command ("ACos", Command.ITEM, 1);
        }
        return cmdACos;
    }
     /**
     * Returns an initiliazed instance of cmdATan component.
     * @return the initialized component instance
     */
    public Command get_cmdATan() {
        if (cmdATan == null) {
            cmdATan = new Command ("ATan", Command.ITEM, 1);
        }
        return cmdATan;
    }
    /**
     * Returns an initiliazed instance of cmdLog component.
     * @return the initialized component instance
     */
    public Command get_cmdLog() {
        if (cmdLog == null) {
            cmdLog = new Command ("Log", Command.ITEM, 1);
        }
        return cmdLog;
    }
    /**
     * Returns an initiliazed instance of cmdALog component.
     * @return the initialized component instance
     */
    public Command get_cmdALog() {
        if (cmdALog == null) {
            cmdALog = new Command ("ALog", Command.ITEM, 1);
        }
        return cmdALog;
    }
     /**
     * Returns an initiliazed instance of lblHis component.
     * @return the initialized component instance
     */
    public StringItem get_lblHis() {
        if (lblHis == null) {
            lblHis = new StringItem ("\nHISTORY\n", "\n");
        }
        return lblHis;
    }
      
    /**
     * Returns an initiliazed instance of spacer4 component.
     * @return the initialized component instance
     */
    public Spacer get_spacer4() {
        if (spacer4 == null) {
            spacer4 = new Spacer (1000, 1);
        }
        return spacer4;
    }

    
    public void operationPerformed(String NEXTOPERA){
        
    }
    
}
