/*
 * A text chat message built on DefaultMessageModel, which takes the subject type, user ident, room
 * ident and role. This class adds a message id, send date, body, numeric type and a local delivery
 * status. It can be created empty, from a room ident plus a JSON object, or from a parcel. The
 * superclass's parcel data always comes before this class's four fields.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.MessageStatus;
import evo.besida.util.Role;
import evo.besida.util.SubjectType;

import org.json.JSONObject;

public class TextMessageModel extends DefaultMessageModel implements Parcelable
{

  private int mId;
  private String mDateSent = "";
  private String mBody = "";
  private int mType = 0;


  /**
   * Not written to the parcel, so an unparceled message always comes back as DELIVERED.
   */
  private MessageStatus mMessageStatus = MessageStatus.DELIVERED;


  // default constructor
  public TextMessageModel()
  {
    // An empty message is a MESSAGE subject with empty user and room idents and the UNKNOWN role.
    super( SubjectType.MESSAGE, "", "", Role.UNKNOWN );
  }


  protected TextMessageModel( Parcel in )
  {
    // super(in) must consume the superclass's fields first, matching super.writeToParcel, before
    // the four fields here are read in write order.
    super( in );
    this.mId = in.readInt();
    this.mDateSent = in.readString();
    this.mBody = in.readString();
    this.mType = in.readInt();
  }


  public TextMessageModel( String roomIdent, JSONObject obj )
  {
    // Subject and role strings are upper-cased with Locale.ROOT and looked up by valueOf. Absent
    // keys fall back to "message" and "unknown", while a value with no matching constant throws
    // IllegalArgumentException.
    super(
      SubjectType.valueOf( obj.optString( "subject", "message" ).toUpperCase( java.util.Locale.ROOT ) ),
      obj.optString( "user_ident", "" ),
      roomIdent,
      Role.valueOf( obj.optString( "role", "unknown" ).toUpperCase( java.util.Locale.ROOT ) )
    );

    mId = obj.optInt( "id" );
    mDateSent = obj.optString( "date_sent", "" );
    mBody = obj.optString( "body", "" );
    // A missing id gives 0, and a missing date or body gives an empty string.
    mType = obj.optInt( "type", 0 );
  }


  public static final Creator<TextMessageModel> CREATOR = new Creator<TextMessageModel>()
  {
    @Override
    public TextMessageModel createFromParcel( Parcel in )
    {
      return new TextMessageModel( in );
    }


    @Override
    public TextMessageModel[] newArray( int size )
    {
      return new TextMessageModel[ size ];
    }
  };


  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    // The superclass writes first so the parcel constructor's super(in) finds its data at the
    // start.
    super.writeToParcel( dest, flags );
    dest.writeInt( this.mId );
    dest.writeString( this.mDateSent );
    dest.writeString( this.mBody );
    dest.writeInt( this.mType );
  }


  @Override
  public int describeContents()
  {
    return 0;
  }


  public int getId()
  {
    return mId;
  }


  public void setId( int id )
  {
    mId = id;
  }


  @Override
  public String getRoomIdent()
  {
    return mRoomIdent;
  }


  public String getDateSent()
  {
    return mDateSent;
  }


  public void setDateSent( String dateSent )
  {
    mDateSent = dateSent;
  }


  public String getBody()
  {
    return mBody;
  }


  public void setBody( String body )
  {
    mBody = body;
  }


  @Override
  public String getUserIdent()
  {
    return mUserIdent;
  }


  public MessageStatus getMessageStatus()
  {
    return mMessageStatus;
  }


  public void setMessageStatus( MessageStatus messageStatus )
  {
    mMessageStatus = messageStatus;
  }


  public void setType( int type )
  {
    mType = type;
  }
}
