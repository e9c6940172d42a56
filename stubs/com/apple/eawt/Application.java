/*
 * Stand-in for the Mac runtime (com.apple.eawt), so that jTunes' Mac hooks run off a Mac.
 * It is not part of jTunes and is not built into its jar.
 */
package com.apple.eawt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands for the Mac's application menu and Finder: each line typed on standard input is handed
 * to the listeners, "quit" as a quit request and "open PATH" as a request to open that file.
 */
public class Application
{
    /** The registered application listeners. */
    protected List applicationListeners = new CopyOnWriteArrayList();

    /** The thread that reads the requests, started with the first listener. */
    protected Thread requestReader;

    /**
     * Add a listener for the application requests.
     *
     * @param aListener The listener to add.
     */
    public synchronized void addApplicationListener(final ApplicationListener aListener)
    {
        applicationListeners.add(aListener);
        if (requestReader == null)
        {
            requestReader = new Thread(new Runnable()
            {
                public void run()
                {
                    readRequests();
                }
            });
            // Standard input must not keep the program alive.
            requestReader.setDaemon(true);
            requestReader.start();
        }
    }

    /**
     * Hand each line of standard input to the listeners until it ends.
     */
    protected void readRequests()
    {
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line = in.readLine(); line != null; line = in.readLine())
            {
                line = line.trim();
                for (Iterator it = applicationListeners.iterator(); it.hasNext();)
                {
                    ApplicationListener current = (ApplicationListener) it.next();
                    if (line.equals("quit"))
                    {
                        current.handleQuit(new ApplicationEvent(this));
                    }
                    else if (line.startsWith("open "))
                    {
                        current.handleOpenFile(new ApplicationEvent(line.substring(5).trim()));
                    }
                }
            }
        }
        catch (IOException e)
        {
            System.out.println("Application: standard input failed: " + e);
        }
    }
}
