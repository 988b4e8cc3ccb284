package nl.soltavio.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtils
{
   private static final String ALGORITHM = "MD5";
   /**
    * Created on first use and shared. MessageDigest is not thread-safe, which is why cryptPassword
    * is synchronized.
    */
   private static MessageDigest md = null;
   
   private SecurityUtils() {}

   /**
    * 
    * Dumps a byte array into a char array of hexadecimal digits
    * @param source[] array of byte to be dumped represented as const
    * @return char[] after dumping byte array
    */
   
   private static char[] hexDump( final byte source[] )
   {
      final char[] buf = new char[ source.length * 2 ];
      for( int b = 0; b < source.length; b++ )
      {
         // Masking with 0xff maps a negative byte to 0..255, so -1 gives "ff". Values below 16
         // give one digit and get a leading "0".
         final String byt = Integer.toHexString( source[ b ] & 0xff );
         if (byt.length() < 2) {
            buf[ b * 2 + 0 ] = '0';
            buf[ b * 2 + 1 ] = byt.charAt( 0 );
         }
         else {
            buf[ b * 2 + 0 ] = byt.charAt( 0 );
            buf[ b * 2 + 1 ] = byt.charAt( 1 );
         }
      }
      return buf;
   }
   
   /**
    * Erases any traces of the plain password bytes from memory
    * @param passwordBytes array of bytes to be zeroed, may be null
    */
   
   public static void clean( byte[] passwordBytes )
   {
      if( null != passwordBytes )
      {
         for( int i = 0; i < passwordBytes.length; i++ )
         {
            passwordBytes[ i ] = (byte)0x00;
         }
      }
   }

   /** 
    * 
    * Instantiates a message digest object to digest the password text
    * @param password  String containing plain text of password
    * @return String containing the hexadecimal MD5 hash of the password
    */

   public static synchronized String cryptPassword( String password) throws java.security.NoSuchAlgorithmException
   {
      final char[] plainPassword = password.toCharArray();
      if( null == md )
      {
         md = MessageDigest.getInstance( ALGORITHM );
      }
      // Clears any input left in the shared digest from an earlier call.
      md.reset();
      byte[] plainPasswordBytes = new byte[ plainPassword.length ];
      for( int i = 0; i < plainPassword.length; i++ )
      {
         plainPasswordBytes[ i ] = (byte)plainPassword[ i ];
      }
      // An MD5 digest is 16 bytes, so the result is 32 hex characters.
      final char crypt[] = hexDump( md.digest( plainPasswordBytes ) );
      clean( plainPasswordBytes );
      return new String( crypt );
   }
}
