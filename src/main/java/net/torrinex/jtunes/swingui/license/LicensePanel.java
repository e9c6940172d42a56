package net.torrinex.jtunes.swingui.license;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The LicensePanel contains the license for jTunes.
 */
public class LicensePanel extends JPanel {

    /**
     * Construct a panel containing the license text.
     */
	public LicensePanel() {
	    
	    super();
	    
	    // Set the layout of this panel
	    this.setLayout(new BorderLayout());
	    
	    // Load the license text
	    InputStream is = this.getClass().getResourceAsStream("/LICENSE");
	    
	    // The reader decodes the license with the platform default charset.
	    BufferedInputStream bis = new BufferedInputStream(is);
	    InputStreamReader isr = new InputStreamReader(bis);
	    
	    // 16384 is both the starting capacity and the chunk size. A 40000-char license is read as
	    // chunks of 16384, 16384 and 7232.
	    StringBuffer licenseTextBuffer = new StringBuffer(16384);
	    char[] charBuffer = new char[16384];
	    
	    // If any read fails, the text read so far is discarded and only the error message is
	    // shown.
	    try {
	        
	        int chars = 0;
	        
	        // Load the characters in from the file
	        chars = isr.read(charBuffer, 0, charBuffer.length);
	        
	        // read returns -1 at end of stream. A chunk may be shorter than the buffer, so only
	        // the first chars characters are appended.
	        while (chars >= 0) {
	            
	            licenseTextBuffer.append(new String(charBuffer, 0, chars));
	            chars = isr.read(charBuffer, 0, charBuffer.length);
	            
	        }
	    
	    } catch (IOException ioe) {
	        
	        // Add a text line indicating that there was a problem loading the
	        // file.
	        licenseTextBuffer = new StringBuffer("Error Loading License");
	        
	    } finally {
	        
	        try {
	            
	            // Closing the reader also closes the buffered and resource streams beneath it.
	            isr.close();
	            
	        } catch (IOException ignore) {
	            
	            // Ignore.
	            
	        }
	        
	    }
	    
	    // Add the license text to the panel
	    JTextArea licenseTextArea = new JTextArea(licenseTextBuffer.toString());
	    // The scroll pane takes the center of the BorderLayout and fills the panel.
	    this.add(new JScrollPane(licenseTextArea));
	    
	} 
	
	/**
	 * A convenience method to show a dialog with this panel in it.
	 */
	public static void showLicensePanel(Component parentComponent) {
	    
	    // Find the parent frame
	    Frame parentFrame = null;
	    
	    // JDialog needs a Frame owner. A non-frame component is resolved to its enclosing Frame.
	    if (parentComponent instanceof Frame) {
	        
	        parentFrame = (Frame) parentComponent;
	        
	    } else {
	        
	        parentFrame = (Frame) SwingUtilities.getAncestorOfClass(Frame.class, parentComponent);
	        
	    }
	    
	    // Create the dialog
	    JDialog licenseDialog = new JDialog(parentFrame, "GNU General Public License, version 2", true);
	    
	    // Set the bounds
	    licenseDialog.setSize(parentFrame.getSize());
	    // The dialog takes the parent frame's size and position, so it covers the main window. It
	    // is modal, so show() blocks until it is closed.
	    licenseDialog.setLocation(parentFrame.getLocation());
	    
	    // Add the LicensePanel
	    licenseDialog.getContentPane().add(new LicensePanel());
	    
	    // Show the dialog
	    licenseDialog.show();
	    
	}
}
