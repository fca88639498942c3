package unnamed;

import cz.msebera.android.httpclient.HttpException;

/**
 * Abstract interface for determining the length of a message.
 */
public interface ContentLengthStrategy {

    /**
     * Determines the length of the message.
     *
     * @param message the message to get the length of.
     * @return the length of the message
     */
    long determineLength(HttpMessage message) throws HttpException;

}
