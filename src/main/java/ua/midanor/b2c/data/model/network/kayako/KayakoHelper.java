/*
 * Builds signed helpdesk ticket payloads: getKayakoModel draws a random salt, signs its decimal
 * text with HMAC-SHA256 under the stored secret, and puts the caller's fields, the API key, the
 * salt and the signature into a KayakoModel. The static getTicketUrl picks the address that
 * payload goes to, switching hosts when a server system property is set.
 */
package ua.midanor.b2c.data.model.network.kayako;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import unnamed.ApplicationConfig;

public class KayakoHelper {

    private static final String APIKey = "YOUR_KAYAKO_API_KEY";
    private static final String secret = "YOUR_KAYAKO_SECRET_KEY";
    private static final String HASH_ALGORITHM = "HmacSHA256";
    private static final String TICKET_URL = "https://tickets.example/api/index.php?e=/Tickets/Ticket";
    private static final int min = 1000000000;
    private static final int max = 2147483640;
    private String TAG = KayakoHelper.class.getSimpleName();

    // Random salt in the range [min, max]
    private int getRandomNumberInRange() {
        // max - min + 1 is 1147483641, which still fits in an int; Math.random() is below 1, so
        // for example 0.5 gives 573741820 + 1000000000 = 1573741820.
        return (int) (Math.random() * ((max - min) + 1)) + min;
    }

    private String hash(String text, String secretKey) throws SignatureException {
        try {
            // Key and text are both turned into bytes with the platform default charset.
            Key sk = new SecretKeySpec(secretKey.getBytes(), HASH_ALGORITHM);
            Mac mac = Mac.getInstance(sk.getAlgorithm());
            mac.init(sk);
            final byte[] hmac = mac.doFinal(text.getBytes());
            return toHexString(hmac);
        } catch (NoSuchAlgorithmException e) {
            throw new SignatureException("error building signature, no such algorithm in device " + HASH_ALGORITHM);
        } catch (InvalidKeyException e) {
            throw new SignatureException("error building signature, invalid key " + HASH_ALGORITHM);
        }
    }

    private String toHexString(byte[] bytes) {
        // Produces Base64 text and strips the line breaks that Base64.DEFAULT inserts, so the
        // signature is a single line.
        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT).replace("\n", "");
        return base64;
    }

    /**
     * The helpdesk's address for a new ticket. A run pointed at a backend of its own (the setting
     * that ApplicationConfig reads) sends its tickets to that server too.
     */
    public static String getTicketUrl() {
        String server = System.getProperty(ApplicationConfig.SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return TICKET_URL;
        }
        // A trailing slash is added when missing, then everything from "api/" onward in the
        // default URL is appended, so only the host part changes.
        return (server.endsWith("/") ? server : server + "/") + TICKET_URL.substring(TICKET_URL.indexOf("api/"));
    }

    public KayakoModel getKayakoModel(String subject, String fullname, String email,
                                      String contents, int departmentid, int tickettypeid) {
        int salt = getRandomNumberInRange();
        String signature = null;
        try {
            // A SignatureException is caught with no action, so signature stays null and the
            // method returns null instead of a model; callers must check for that.
            signature = hash(String.valueOf(salt), secret);
        } catch (SignatureException e) {
        }
        KayakoModel kayakoModel = null;
        if (signature != null) {
            kayakoModel = new KayakoModel();
            kayakoModel.setSubject(subject);
            kayakoModel.setFullname(fullname);
            kayakoModel.setEmail(email);
            kayakoModel.setContents(contents);
            kayakoModel.setDepartmentid(departmentid);
            kayakoModel.setTickettypeid(tickettypeid);
            kayakoModel.setApikey(APIKey);
            kayakoModel.setSalt(salt);
            kayakoModel.setSignature(signature);
        }

        return kayakoModel;

    }


}
