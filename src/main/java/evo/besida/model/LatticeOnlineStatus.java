/*
 * Maps numeric user ids to their last known online status. It is parsed from a JSON object whose
 * values each hold a "status_register" array of timestamp and status name. StatusRegister turns
 * that pair into a long and a Status constant. The map is parceled by Java serialization, which is
 * why StatusRegister is also Serializable.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatticeOnlineStatus implements Parcelable
{

  public HashMap<Integer, StatusRegister> usersStatus = new HashMap<>();


  public LatticeOnlineStatus( JSONObject jsonObject )
  {
    Iterator<String> keys = jsonObject.keys();

    while ( keys.hasNext() )
    {
      String key = keys.next();
      // A key whose value is not an object makes optJSONObject return null, and this line throws
      // NullPointerException.
      JSONArray statusRegister = jsonObject.optJSONObject( key ).optJSONArray( "status_register" );

      // The key "42" becomes user id 42. A non-numeric key makes parseInt throw
      // NumberFormatException, and a repeated id replaces the earlier entry.
      usersStatus.put( Integer.parseInt( key ), new StatusRegister( statusRegister ) );
    }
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
    // The whole HashMap goes through Java serialization, so StatusRegister's own Parcelable
    // methods are not used on this path.
    dest.writeSerializable( this.usersStatus );
  }


  protected LatticeOnlineStatus( Parcel in )
  {
    // Unchecked cast; readSerializable returns Object, and this assumes the map written at the
    // matching writeToParcel call.
    this.usersStatus = ( HashMap<Integer, StatusRegister> ) in.readSerializable();
  }


  public static final Creator<LatticeOnlineStatus> CREATOR = new Creator<LatticeOnlineStatus>()
  {
    @Override
    public LatticeOnlineStatus createFromParcel( Parcel source )
    {
      return new LatticeOnlineStatus( source );
    }


    @Override
    public LatticeOnlineStatus[] newArray( int size )
    {
      return new LatticeOnlineStatus[ size ];
    }
  };

  // user online status
  public enum Status
  {
    ACTIVE,
    INACTIVE,
    OFFLINE;


    public String getStatus()
    {
      // Gives the lowercase constant name, e.g. ACTIVE becomes "active", the reverse of the
      // upper-casing in the StatusRegister constructor.
      return this.name().toLowerCase();
    }
  }

  // user status register
  public static class StatusRegister implements Parcelable, Serializable
  {
    public long timeLastStatusUpdate;
    public Status status;


    public StatusRegister( JSONArray jsonArray )
    {
      this.timeLastStatusUpdate = jsonArray.optLong( 0 );
      // An array like [5, "inactive"] gives time 5 and INACTIVE. A missing time gives 0, and an
      // unknown or missing name makes valueOf throw IllegalArgumentException.
      this.status = Status.valueOf( jsonArray.optString( 1 ).toUpperCase( java.util.Locale.ROOT ) );
    }


    @Override
    public int describeContents()
    {
      return 0;
    }


    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
      dest.writeLong( this.timeLastStatusUpdate );
      // Null is encoded as -1, otherwise the ordinal. Reordering the enum constants changes what
      // parceled values decode to.
      dest.writeInt( this.status == null ? -1 : this.status.ordinal() );
    }


    protected StatusRegister( Parcel in )
    {
      this.timeLastStatusUpdate = in.readLong();
      int tmpStatus = in.readInt();
      this.status = tmpStatus == -1 ? null : Status.values()[ tmpStatus ];
    }


    public static final Creator<StatusRegister> CREATOR = new Creator<StatusRegister>()
    {
      @Override
      public StatusRegister createFromParcel( Parcel source )
      {
        return new StatusRegister( source );
      }


      @Override
      public StatusRegister[] newArray( int size )
      {
        return new StatusRegister[ size ];
      }
    };
  }
}
