package unnamed

/** Marks a host screen that closes a crashed web app through its web app stack rather than finishing. */
interface WebAppClosable
