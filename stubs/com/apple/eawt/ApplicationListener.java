/*
 * Stand-in for the Mac runtime (com.apple.eawt), so that jTunes' Mac hooks run off a Mac.
 * It is not part of jTunes and is not built into its jar.
 */
package com.apple.eawt;

/**
 * Receives the application requests of the Mac runtime.
 */
public interface ApplicationListener
{
    /**
     * Invoked when the system asks the application to quit.
     *
     * @param aEvent The request.
     */
    public void handleQuit(ApplicationEvent aEvent);

    /**
     * Invoked when the system asks the application to open a file.
     *
     * @param aEvent The request, whose source is the file's path.
     */
    public void handleOpenFile(ApplicationEvent aEvent);
}
