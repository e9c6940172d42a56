/*
 * Registers a MacApplicationListener with the Apple application object, so a system quit request
 * is fired on the event bus as an ApplicationQuitEvent.
 */
package net.torrinex.jtunes.macui;

import com.apple.eawt.Application;

public class MacLauncher
{
    public MacLauncher()
    {
    }

    public void configure()
    {
        System.out.println("Creating new Application");
        Application app = new Application();

        System.out.println("Creating new MacApplicationListener");
        MacApplicationListener listener = new MacApplicationListener();

        System.out.println("addApplicationListener on MacApplicationListener");
        app.addApplicationListener(listener);
    }
}
