// Stand-in for the networktools ping library, which no registry here serves: a small replacement that really pings.
package com.stealthcopter.networktools.ping;

/**
 * One try of a round.
 */
public class PingResult {

    private final float timeTaken;

    /**
     * Only the time is kept; the library's result also has reachability and error fields.
     */
    public PingResult(float timeTaken) {
        this.timeTaken = timeTaken;
    }

    /**
     * Milliseconds the try took.
     */
    public float getTimeTaken() {
        return timeTaken;
    }
}
