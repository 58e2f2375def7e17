/*
 * Carries a delivery acknowledgement that pairs a request id with a message id. The ids are read
 * from a JSON array: "request_id" from the object at index 1 and "message_id" from the object at
 * index 2. In the parcel they travel as two ints, request id first.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;

public class MessageDelivery implements Parcelable
{

  private int mRequestId;
  private int mMessageId;


  public MessageDelivery()
  {

  }

  public MessageDelivery( JSONArray obj )
  {
    // A missing or non-object element at index 1 or 2 makes optJSONObject return null and this
    // throws NullPointerException. A missing key just gives 0.
    mRequestId = obj.optJSONObject( 1 ).optInt( "request_id" );
    mMessageId = obj.optJSONObject( 2 ).optInt( "message_id" );
  }


  public int getRequestId()
  {
    return this.mRequestId;
  }


  public void setRequestId( int requestId )
  {
    this.mRequestId = requestId;
  }


  public int getMessageId()
  {
    return this.mMessageId;
  }


  public void setMessageId( int messageId )
  {
    this.mMessageId = messageId;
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
    dest.writeInt( this.mRequestId );
    dest.writeInt( this.mMessageId );
  }


  /**
   * Must read in the order writeToParcel writes; both values are ints, so swapping them would not
   * fail but would exchange the ids.
   */
  protected MessageDelivery( Parcel in )
  {
    this.mRequestId = in.readInt();
    this.mMessageId = in.readInt();
  }


  public static final Creator<MessageDelivery> CREATOR = new Creator<MessageDelivery>()
  {
    @Override
    public MessageDelivery createFromParcel( Parcel source )
    {
      return new MessageDelivery( source );
    }


    @Override
    public MessageDelivery[] newArray( int size )
    {
      return new MessageDelivery[ size ];
    }
  };
}
