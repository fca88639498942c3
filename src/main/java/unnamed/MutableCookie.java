package unnamed;

import java.util.Date;

/**
 * This interface allows to modify the various properties of a cookie. Using the basic cookie
 * interface these properties can only be accessed read-only.
 */
public interface MutableCookie extends Cookie2 {

    /**
     * Sets the comment attribute
     * @param comment the attribute value
     */
    void setComment(String comment);
    
    /**
     * Sets the expiry date attribute
     * @param expiryDate the attribute value
     */
    void setExpiryDate(Date expiryDate);
    
    /**
     * Sets the path attribute
     * @param path the attribute value
     */
    void setPath(String path);
    
    /**
     * Sets the secure attribute
     * @param secure the attribute value
     */
    void setSecure(boolean secure);

    /**
     * Sets the version attribute
     * @param version the attribute value
     */
    void setVersion(int version);
    
    /**
     * Sets the domain attribute
     * @param domain the attribute value
     */
    void setDomain(String domain);
    
}
