/*
 * Groups shared constants: string codes for credential names, credential types, statuses and
 * action codes, and integer limits and expiry periods used by the credential rules.
 */
package za.co.sb.core.authentication.to;

public class CredentialConstantsTO 
{
    /**************** SSC Constants********************/
    public  static final String SSC_TOKEN_NAME = "TOKEN";
    public  static final String SSC_VASCOGO3_NAME = "VASCOGO3";
    public  static final String SSC_PASSWORD_NAME = "PASSWORD";
    public static final String VASCOGO3_TYPE = "VASCOGO3";
    public static final String PASSWORD_TYPE = "PASSWORD";
    public static final String DEFAULT_TYPE = "DEFAULT";
    
    /******************** BANKS Status **
     * F = First Access
     * P = PreActivation
     * A = Active
     * L = Locked
     * T = ToBe
     */
    public static final String FIRST_ACCESS = "F";
    public static final String PRE_ACTIVATION = "P";
    public static final String ACTIVE = "A";
    public static final String LOCKED = "L";
    public static final String TOBE = "T";
    /**
     * These letters extend the status codes above. Within this status group, each of the eight
     * letters is distinct.
     */
    public static final String TOKEN_BACKUP_RE_ISSUE = "B";
    public static final String TOKEN_RESYNC = "R";
    public static final String TOKEN_BACKUP_TEMP = "M";

    
    
    /******************** Specific RULES Constants *******/
    public static final Integer MAX_RESYNC_COUNTER = 2;
    public static final Integer MAX_ERROR_COUNTER = 3;
    /**
     * These limits are boxed Integers, and values such as 600 lie outside the range Java caches.
     * Compare them with equals or unbox them first, because == between two Integer objects holding
     * 600 may be false.
     */
    public static final Integer MAX_BACKUP_TEMP_COUNTER = 600;
    public static final Integer MAX_BACKUP_RE_ISSUE_COUNTER = 600;
    public static final Integer MAX_BACKUP_RE_ISSUE_EXTN_COUNTER = -1;
    
    public static final Integer BACKUP_TEMP_EXPIRY_PERIOD = 60;
    public static final Integer BACKUP_RE_ISSUE_EXPIRY_PERIOD = 60;
    
    /*
     * Action codes
     */
    public static final String FIRST_ACCESS_AWAIT_PASSWORD_CREATION = "F";
    /**
     * Action codes reuse the status letters; this "P" equals PRE_ACTIVATION, for example. A bare
     * code therefore does not show which group it came from.
     */
    public static final String PRE_ACTIVATION_AWAIT_PASSWORD_CREATION = "P";
    public static final String TO_BE_AWAIT_PASSWORD_CREATION = "T";
    public static final String CVA_FIRST_ACCESS_AWAIT_PASSWORD_CREATION = "F";
    public static final String CVA_PRE_ACTIVATION_AWAIT_PASSWORD_CREATION = "P";
    public static final String CVA_TO_BE_AWAIT_PASSWORD_CREATION = "T";  
}
