/*
 * Holds one lattice snapshot: a version, a namespace and a list of rooms. It is passed between
 * Android components as a Parcelable. The JSON constructor reads version and namespace from array
 * index 1. It then builds one RoomModel for each key of the object at index 2. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatticeModel implements Parcelable
{

  private int mVersion;
  private String mNamespace;
  private ArrayList<RoomModel> mChats = new ArrayList<>();


  // constructor
  public LatticeModel()
  {

  }

  public LatticeModel( JSONArray obj )
  {
    // optJSONObject yields null when index 1 is missing or not an object, and the next line then
    // throws NullPointerException; index 2 behaves the same at the keys() call.
    JSONObject mainObj = obj.optJSONObject( 1 );
    mVersion = mainObj.optInt( "version" );
    mNamespace = mainObj.optString( "namespace" );

    JSONObject roomsArray = obj.optJSONObject( 2 );

    mChats = new ArrayList<>();

    Iterator<String> keys = roomsArray.keys();

    while ( keys.hasNext() )
    {
      String roomIdent = keys.next();
      // Every key except "rooms" is taken as a room ident. Its RoomModel gets only the ident and
      // the two counters.
      if ( ! roomIdent.equals( "rooms" ) )
        mChats.add( new RoomModel( roomIdent, roomsArray.optJSONObject( roomIdent ) ) );
    }
  }


  public int getVersion() {
    return mVersion;
  }


  public String getNamespace() {
    return mNamespace;
  }


  public ArrayList<RoomModel> getChatList()
  {
    // Returns the live list, so changes made by callers show up in this model and in what it later
    // parcels.
    return mChats;
  }


  public void setVersion( int version)
  {
    this.mVersion = version;
  }


  public void setNamespace( String namespace) {
    this.mNamespace = namespace;
  }


  public void setChats( ArrayList<RoomModel> chats )
  {
    mChats = chats;
  }


  // parcelable


  @Override
  public int describeContents()
  {
    return 0;
  }


  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    dest.writeInt( this.mVersion );
    dest.writeString( this.mNamespace );
    // The list is written with writeTypedList and read back with createTypedArrayList and
    // RoomModel.CREATOR; the two sides must stay in the same position.
    dest.writeTypedList( this.mChats );
  }


  protected LatticeModel( Parcel in )
  {
    this.mVersion = in.readInt();
    this.mNamespace = in.readString();
    this.mChats = in.createTypedArrayList( RoomModel.CREATOR );
  }


  public static final Creator<LatticeModel> CREATOR = new Creator<LatticeModel>()
  {
    @Override
    public LatticeModel createFromParcel( Parcel source )
    {
      return new LatticeModel( source );
    }


    @Override
    public LatticeModel[] newArray( int size )
    {
      return new LatticeModel[ size ];
    }
  };
}
