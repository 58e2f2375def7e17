/*
 * Pairs a request id with a message id, set by the constructor or setters. It travels in a parcel
 * as two ints, request id first.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageReadModel implements Parcelable
{

  private int mRequestId;
  private int mMessageId;


  // constructor
  public MessageReadModel()
  {

  }


  public MessageReadModel( int requestId, int messageId )
  {
    mRequestId = requestId;
    mMessageId = messageId;
  }


  // get
  public int getRequestId()
  {
    return mRequestId;
  }


  public int getMessageId()
  {
    return mMessageId;
  }


  // set
  public void setRequestId( int requestId )
  {
    mRequestId = requestId;
  }


  public void setMessageId( int messageId )
  {
    mMessageId = messageId;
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
   * Reads in the same order writeToParcel writes. Since both are ints, a mismatch would silently
   * exchange the request and message ids.
   */
  protected MessageReadModel( Parcel in )
  {
    this.mRequestId = in.readInt();
    this.mMessageId = in.readInt();
  }


  public static final Creator<MessageReadModel> CREATOR = new Creator<MessageReadModel>()
  {
    @Override
    public MessageReadModel createFromParcel( Parcel source )
    {
      return new MessageReadModel( source );
    }


    @Override
    public MessageReadModel[] newArray( int size )
    {
      return new MessageReadModel[ size ];
    }
  };
}
