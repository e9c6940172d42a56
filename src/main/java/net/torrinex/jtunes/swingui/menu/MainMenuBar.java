package net.torrinex.jtunes.swingui.menu;

import java.awt.MenuBar;

/**
 * The MainMenuBar is the primary menu bar of the jTunes application.
 *
 */
public class MainMenuBar extends MenuBar {

    /**
     * Constructor for MainMenuBar.
     */
    public MainMenuBar() {

        super();

        // Building the FileMenu registers it as an application event listener.
        this.add(new FileMenu());

    } // End constructor MainMenuBar()

} // End class MainMenuBar
