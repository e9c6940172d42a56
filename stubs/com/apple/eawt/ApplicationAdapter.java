/*
 * Stand-in for the Mac runtime (com.apple.eawt), so that jTunes' Mac hooks run off a Mac.
 * It is not part of jTunes and is not built into its jar.
 */
package com.apple.eawt;

/**
 * An application listener that ignores every request.
 */
public class ApplicationAdapter
        implements ApplicationListener
{
    /**
     * Ignores the quit request.
     *
     * @param aEvent The request.
     */
    public void handleQuit(ApplicationEvent aEvent)
    {
    }

    /**
     * Ignores the open-file request.
     *
     * @param aEvent The request.
     */
    public void handleOpenFile(ApplicationEvent aEvent)
    {
    }
}
