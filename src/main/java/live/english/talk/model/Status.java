package live.english.talk.model;

/**
 * Represents message status
 */
public enum Status {
    /**
     * Declaration order fixes the ordinals: SENT is 0 and DELIVERED is 1.
     */
    SENT, DELIVERED
}
