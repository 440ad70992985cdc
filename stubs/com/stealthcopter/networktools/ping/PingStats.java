// Stand-in for the networktools ping library, which no registry here serves: a small replacement that really pings.
package com.stealthcopter.networktools.ping;

/**
 * Marks the end of a round; the app reads nothing from it.
 */
public class PingStats {
}
