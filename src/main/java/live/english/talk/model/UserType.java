package live.english.talk.model;

/**
 * Represents a user type
 */
public enum UserType {
    /**
     * Declaration order fixes the ordinals: OTHER is 0 and SELF is 1.
     */
    OTHER, SELF
}
