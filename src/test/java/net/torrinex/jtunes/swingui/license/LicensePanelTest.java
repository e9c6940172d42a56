/*
 * Checks that the license panel's text area holds the full GPL version 2 text, from its heading to
 * its closing sentence.
 */
package net.torrinex.jtunes.swingui.license;

import static org.junit.Assert.assertTrue;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.Test;

/**
 * Tests the license panel.
 */
public class LicensePanelTest {

    /**
     * The panel shows the whole GPL version 2 text.
     */
    @Test
    public void panelShowsTheWholeLicense() {

        JScrollPane scrollPane = (JScrollPane) new LicensePanel().getComponent(0);
        String text = ((JTextArea) scrollPane.getViewport().getView()).getText();
        // Trimming drops the blank space around the text, so these checks compare the heading's
        // exact spacing and the last sentence.
        assertTrue(text.trim().startsWith("GNU GENERAL PUBLIC LICENSE\n                       Version 2, June 1991"));
        assertTrue(text.trim().endsWith("Public License instead of this License."));

    }
}
