/*
 * Holds one key and an arbitrary value and renders them as a JSON-style "key":value fragment.
 */
package evo.besida.model;

import java.util.Locale;

public class ParamModel
{

  private String mKey = "";
  private Object mValue = "";


  // constructor
  public ParamModel( String key, Object value )
  {
    mKey = key;
    mValue = value;
  }


  // get
  public String getKey()
  {
    return mKey;
  }


  public Object getValue()
  {
    return mValue;
  }


  @Override
  public String toString()
  {
    // Key "a" with value 5 gives "a":"5", so non-null values are always quoted via their toString.
    // A null value gives "a":null.
    return ( mValue == null ) ? String.format( Locale.ENGLISH, "\"%s\":null", mKey ) : String.format( Locale.ENGLISH, "\"%s\":\"%s\"", mKey, mValue );
  }
}
