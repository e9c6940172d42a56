package net.torrinex.jtunes.event;

/**
 * The base of all application events.
 */
public abstract class JTunesApplicationEvent
{
}
