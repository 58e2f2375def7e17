/*
 * Holds one helpdesk ticket request: the caller's subject, name, email, text, department and type,
 * plus the API key, salt and signature that KayakoHelper fills in. Four further int fields start
 * with preset values that neither constructor touches, and only their own setters change them. The
 * signature is computed from this exact salt, so changing one without the other leaves a pair that
 * no longer matches.
 */
package ua.midanor.b2c.data.model.network.kayako;

public class KayakoModel extends ObjectHelper {

    private String subject, fullname, email, contents;
    /**
     * ticketstatusid, ticketpriorityid, autouserid and ignoreautoresponder start at 4, 2, 1 and 1;
     * departmentid and tickettypeid start at 0 until they are set.
     */
    private int departmentid, ticketstatusid = 4, ticketpriorityid = 2,
            tickettypeid, autouserid = 1, ignoreautoresponder = 1;
    private String apikey;
    private int salt;
    private String signature;

    /**
     * Leaves every field null or zero except the four preset ints; KayakoHelper uses this form and
     * fills the rest through setters.
     */
    public KayakoModel() {

    }

    /**
     * Takes the same nine values that KayakoHelper sets one by one; the preset ints keep their
     * starting values.
     */
    public KayakoModel(String subject, String fullname, String email, String contents, int departmentid,
                       int tickettypeid, String apikey, int salt, String signature) {
        this.subject = subject;
        this.fullname = fullname;
        this.email = email;
        this.contents = contents;
        this.departmentid = departmentid;
        this.tickettypeid = tickettypeid;
        this.apikey = apikey;
        this.salt = salt;
        this.signature = signature;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getDepartmentid() {
        return departmentid;
    }

    public void setDepartmentid(int departmentid) {
        this.departmentid = departmentid;
    }

    public int getTicketstatusid() {
        return ticketstatusid;
    }

    public void setTicketstatusid(int ticketstatusid) {
        this.ticketstatusid = ticketstatusid;
    }

    public int getTicketpriorityid() {
        return ticketpriorityid;
    }

    public void setTicketpriorityid(int ticketpriorityid) {
        this.ticketpriorityid = ticketpriorityid;
    }

    public int getTickettypeid() {
        return tickettypeid;
    }

    public void setTickettypeid(int tickettypeid) {
        this.tickettypeid = tickettypeid;
    }

    public int getAutouserid() {
        return autouserid;
    }

    public void setAutouserid(int autouserid) {
        this.autouserid = autouserid;
    }

    public int getIgnoreautoresponder() {
        return ignoreautoresponder;
    }

    public void setIgnoreautoresponder(int ignoreautoresponder) {
        this.ignoreautoresponder = ignoreautoresponder;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public int getSalt() {
        return salt;
    }

    /**
     * Must stay the exact value whose decimal text was signed to produce the stored signature.
     */
    public void setSalt(int salt) {
        this.salt = salt;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
