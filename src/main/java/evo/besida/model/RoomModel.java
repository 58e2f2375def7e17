/*
 * Describes one chat room: its counters, ident, role, latest message fields, name, theme, company
 * extras, members and bans. The two-argument JSON constructor serves lattice entries, where the
 * ident comes from the map key and only the counters are read. The one-argument constructor parses
 * a full room object, including nested extras, users and bans. The parcel constructor mirrors
 * writeToParcel field for field, and both must change together.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class RoomModel implements Parcelable
{

  private int mLastId; // last_message_counter
  private int mLastReadId; // last_read_counter
  private String mRoomIdent; // room_ident
  private String mRole; // role
  private String mBody; // body
  private String mDateSent; // date_sent
  private String mRoomName; // room_name
  private String mUserIdent; // user_ident
  private String mTheme; // theme

  private int mCompanyId; // extra:company_id
  private boolean mIsPortalChatVisible; // extra:is_portal_chat_visible

  /**
   * Starts as an empty list so the JSON constructors can add to it directly. The parcel
   * constructor replaces it with a fresh list.
   */
  private ArrayList<BanModel> mRoomBans = new ArrayList<>(); // room_bans

  private ArrayList<ChatMember> mChatMembers = new ArrayList<>(); // users


  // default constructor
  public RoomModel()
  {

  }


  /**
   * Leaves every string field null and both lists empty. A null obj throws NullPointerException.
   */
  public RoomModel( String roomIdent, JSONObject obj )
  {
    mRoomIdent = roomIdent;
    mLastId = obj.optInt( "last_message_counter" );
    mLastReadId = obj.optInt( "last_read_counter" );
  }


  public RoomModel( JSONObject obj )
  {
    mLastId = obj.optInt( "last_message_counter" );
    mLastReadId = obj.optInt( "last_read_counter" );
    // optString returns an empty string when a key is absent, so after this constructor these
    // strings are not null for absent keys.
    mRoomIdent = obj.optString( "room_ident" );
    mRole = obj.optString( "role" );
    mBody = obj.optString( "body" );
    mDateSent = obj.optString( "date_sent" );
    mRoomName = obj.optString( "room_name" );
    mUserIdent = obj.optString( "user_ident" );
    mTheme = obj.optString( "theme" );

    // Extras are optional; without them the company id stays 0 and portal visibility stays false.
    JSONObject extra = obj.optJSONObject( "extra" );
    if ( extra != null )
    {
      mCompanyId = extra.optInt( "company_id" );
      mIsPortalChatVisible = extra.optBoolean( "is_portal_chat_visible" );
    }

    JSONObject users = obj.optJSONObject( "users" );
    if ( users != null )
    {
      // Member keys are only used to look up each value; the ChatMember list follows the key
      // iteration order of the JSONObject.
      Iterator<String> idents = users.keys();
      while ( idents.hasNext() )
        mChatMembers.add( new ChatMember( users.optJSONObject( idents.next() ) ) );
    }

    JSONArray bans = obj.optJSONArray( "room_bans" );
    if ( bans != null )
    {
      for ( int i = 0; i < bans.length(); i++ )
      {
        // A ban element that is not an object yields null here, which is passed to BanModel
        // unchanged.
        JSONObject banObj = bans.optJSONObject( i );
        mRoomBans.add( new BanModel( banObj ) );
      }
    }

  }


  // parcelable


  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    dest.writeInt( this.mLastId );
    dest.writeInt( this.mLastReadId );
    dest.writeString( this.mRoomIdent );
    dest.writeString( this.mRole );
    dest.writeString( this.mBody );
    dest.writeString( this.mDateSent );
    dest.writeString( this.mRoomName );
    dest.writeString( this.mUserIdent );
    dest.writeString( this.mTheme );
    dest.writeInt( this.mCompanyId );
    // The boolean is stored as one byte, 1 or 0, and decoded by the read side as any non-zero byte
    // meaning true.
    dest.writeByte(this.mIsPortalChatVisible ? ( byte )1 : 0 );
    // Members come before bans here, and the parcel constructor reads them in that same order with
    // their own CREATORs.
    dest.writeTypedList( this.mChatMembers );
    dest.writeTypedList( this.mRoomBans );
  }


  @Override
  public int describeContents()
  {
    return 0;
  }


  /**
   * Reads every field in the exact sequence of writeToParcel; adding a field means adding it at
   * the same position on both sides.
   */
  protected RoomModel( Parcel in )
  {
    this.mLastId = in.readInt();
    this.mLastReadId = in.readInt();
    this.mRoomIdent = in.readString();
    this.mRole = in.readString();
    this.mBody = in.readString();
    this.mDateSent = in.readString();
    this.mRoomName = in.readString();
    this.mUserIdent = in.readString();
    this.mTheme = in.readString();
    this.mCompanyId = in.readInt();
    this.mIsPortalChatVisible = in.readByte() != 0;
    this.mChatMembers = in.createTypedArrayList( ChatMember.CREATOR );
    this.mRoomBans = in.createTypedArrayList( BanModel.CREATOR );
  }


  public static final Creator<RoomModel> CREATOR = new Creator<RoomModel>()
  {
    @Override
    public RoomModel createFromParcel( Parcel in )
    {
      return new RoomModel( in );
    }


    @Override
    public RoomModel[] newArray( int size )
    {
      return new RoomModel[ size ];
    }
  };


  // get
  public int getLastId()
  {
    return mLastId;
  }


  public int getLastReadId()
  {
    return mLastReadId;
  }


  public String getRoomIdent()
  {
    return mRoomIdent;
  }


  public String getRole()
  {
    return mRole;
  }


  public String getBody()
  {
    return mBody;
  }


  public String getDateSent()
  {
    return mDateSent;
  }


  public String getRoomName()
  {
    return mRoomName;
  }


  public String getUserIdent()
  {
    return mUserIdent;
  }


  // set
  public void setLastId( int lastId )
  {
    mLastId = lastId;
  }


  public void setLastReadId( int lastReadId )
  {
    mLastReadId = lastReadId;
  }


  public void setRoomIdent( String roomIdent )
  {
    mRoomIdent = roomIdent;
  }


  public void setRole( String role )
  {
    mRole = role;
  }


  public void setBody( String body )
  {
    mBody = body;
  }


  public void setDateSent( String dateSent )
  {
    mDateSent = dateSent;
  }


  public void setRoomName( String roomName )
  {
    mRoomName = roomName;
  }


  public void setUserIdent( String userIdent )
  {
    mUserIdent = userIdent;
  }


  public String getTheme()
  {
    return mTheme;
  }


  public void setTheme( String theme )
  {
    mTheme = theme;
  }


  public int getCompanyId()
  {
    return mCompanyId;
  }


  public boolean isPortalChatVisible()
  {
    return mIsPortalChatVisible;
  }


  public void setCompanyId( int companyId )
  {
    mCompanyId = companyId;
  }


  public void setPortalChatVisible( boolean portalChatVisible )
  {
    mIsPortalChatVisible = portalChatVisible;
  }


  /**
   * Returns the live list, so callers can change the members this room will parcel.
   */
  public ArrayList<ChatMember> getChatMembers()
  {
    return mChatMembers;
  }


  public void setChatMembers( ArrayList<ChatMember> chatMembers )
  {
    mChatMembers = chatMembers;
  }


  /**
   * Returns the live ban list, so changes by callers affect this room directly.
   */
  public ArrayList<BanModel> getRoomBans()
  {
    return mRoomBans;
  }
}
