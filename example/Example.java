import za.co.sb.core.authentication.to.CredentialListTO;
import za.co.sb.core.authentication.to.PasswordCredentailTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Builds a credential list for a user, turns it into Data and rebuilds it, as
 * it travels between the tiers, then prints the rebuilt list's login string.
 *
 * Run after the build: java -cp target/classes example/Example.java USERNAME PASSWORD
 */
public class Example {

    /**
     * Exactly two arguments are needed, the username and then the password; any other count prints
     * the usage and exits with status 1.
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java -cp target/classes example/Example.java USERNAME PASSWORD");
            System.exit(1);
        }

        PasswordCredentailTO password = new PasswordCredentailTO();
        password.setName("PASSWORD");
        password.setState("A");
        password.setValue(args[1]);

        CredentialListTO credentials = new CredentialListTO();
        credentials.setUsername(args[0]);
        credentials.addCredentialTO(password);

        Data data = TransferObjectUtil.returnAsData(credentials);
        // The empty CredentialListTO only picks the class to rebuild; the printed login string
        // comes from the object read back from the Data.
        CredentialListTO rebuilt = (CredentialListTO) TransferObjectUtil.returnInstanceFromData(new CredentialListTO(), data);

        System.out.println(rebuilt.getAuthString());
    }
}
