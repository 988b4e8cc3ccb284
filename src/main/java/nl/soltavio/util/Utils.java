package nl.soltavio.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Utility class with some generic functions
 *
 */
public class Utils {

    /**
     * Method to count words in a string
     * @param field  the string to be counted
     * @return       the number of words in the String
     */
    public static Integer countWords(String field) {
        if (SoltavioValidator.isBlankOrNull(field)){
            return new Integer(0);
        }
        String trimmedField = field.trim();
        // Anything but ASCII letters and digits splits words, so "don't stop" counts as 3, and an
        // accented letter also splits a word.
        String nonAlphaNumerics = "[^A-Za-z0-9]"; //java regex pattern
        String cleanString = trimmedField.replaceAll(nonAlphaNumerics, " ").trim();
        // Input of only punctuation leaves an empty string, which split would still return as one
        // element and count as 1.
        if (cleanString.length() == 0){
            return new Integer(0);
        }
        String[] splitted = cleanString.split("[ ]+"); //java regex pattern
        return new Integer(splitted.length);
    }


    /**
     * Method to count the number of characters in a string.
     * @param field  the string len to be counted
     * @return       the number of characters in the string
     */
    public static Integer countCharacters(String field) {
        if (SoltavioValidator.isBlankOrNull(field)){
            return new Integer(0);
        }

        // Counts UTF-16 units, so a character outside the Basic Multilingual Plane counts as 2; a
        // value rejected by isBlankOrNull counts as 0.
        return new Integer(field.length());

    }

    /**
     * Method takes in a String array and removes any duplicates. The order
     * of the returned array is not defined.
     *
     * @param myArray   an array of Strings, possibly containing duplicates
     * @return          an array of the distinct Strings
     */
    public static String[] makeUniqueArray(String[] myArray){
        // The HashSet keeps one of each equal string and does not keep input order.
        HashSet set = new HashSet();
        for (int i =0; i < myArray.length;i++){
            set.add(myArray[i]);
        }

        return (String[])set.toArray(new String[set.size()]);
    }


    /**
     * Method converts a string array to a string concatenated
     * with a specified separator.
     * @param myArray the array to process
     * @param separator the seperator to use
     * @return String the resulting string
     */
    public static String toString(String[] myArray, String separator){
        String result ="";
        for (int i = 0; i<myArray.length;i++){
            // The separator goes only between elements: {"a","b"} with "," gives "a,b", and an
            // empty array gives "".
            result = result + (i > 0 ? separator : "") + myArray[i];
        }

        return result;

    }


    /**
     * Method converts a string to an array of strings
     * with a specified separator.
     * @param myString the string to split
     * @param separator the seperator to use
     * @return String the resulting string array
     */
    public static String[] toArray(String myString, String separator){


        // Pattern.quote makes "." or "|" split as plain text; trailing empty strings are dropped,
        // so "a,b,," gives two elements.
        return myString.split(Pattern.quote(separator));

    }

   /**
    * Method that creates a unique list with no doubles.
    * @param myList the list to process
    * @return List with no doubles
    */
   public static List makeUnique(List myList){

      // Create the lists
      Set mySet = new HashSet(myList);
      List myResultList = new ArrayList(mySet);

      return myResultList;

   }

   /**
    * Method to check teh uniqueness of a list
    * @param myList the list to check
    * @return true if the list contains no doubles
    */
   public static boolean isUnique(List myList){
      
      boolean unique = true;

      Set mySet = new HashSet(myList);

      if (myList.size() == mySet.size())
         unique = true;
      else
         unique = false;
      return unique;
      
   }

   /**
    * Method to convert an object array into a list
    * @param array the list to process
    * @return List the resulting list of objects
    */
   public static List toList(Object[] array){

      // Create empty list
      List list = new ArrayList();

      // Add elements of array to list
      list.addAll(Arrays.asList(array));
      
      // A new ArrayList, so the result can grow, unlike the fixed-size list from Arrays.asList.
      return list;

   }


   /**
    * Method to shuffle the elements of a list
    * @param myList the list to scramble
    * @return List with items in random order
    */
   public static List scramble( List myList){

      // Create a TreeMap to scramble the list
      Map tempStorage = new TreeMap();

      // Process each object in list and add to map with random value
      Iterator iterator = myList.iterator();

      while (iterator.hasNext()){
         Object listItem = iterator.next();
         // The TreeMap sorts entries by these random keys, so its values come out in random order
         // while the input list stays unchanged.
         tempStorage.put( new Double( Math.random()), listItem);
      }

      return new ArrayList( tempStorage.values());
      
   }

   /**
    * Method to check if string is empty or null
    * @param s the string to check
    * @return true if the string is null or empty
    */

   public static boolean isEmpty( String s){
      // Only null and "" count as empty; a string of spaces does not.
      if (( s == null) || s.equalsIgnoreCase(""))
         return true;
      else
         return false;
   }

    /**
     * Method removes all spaces from a string.
     * @param source the string to process
     * @return String the string without spaces
     */
    public static String allTrim( String source){
        // Only the space character is removed, so tabs and line breaks stay; "a b  c" gives "abc".
        String[] array = source.split(" ");
        String result ="";
        for (int i = 0; i<array.length;i++){
            result = result + array[i];
        }

        return result;

    }

}
