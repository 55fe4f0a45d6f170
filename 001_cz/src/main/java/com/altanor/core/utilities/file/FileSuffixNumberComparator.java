package com.altanor.core.utilities.file;

import java.util.Comparator;

public class FileSuffixNumberComparator implements Comparator<String> {

    /**
     * Reads the trailing digits of the name, for example "scan042" gives 42, and no trailing digit
     * gives 0.
     */
    private int getNumberSuffix(String string) {
        //Traverse file name from back
        int resultNumber = 0, exponent = 0;

        // -1 because index starts from 0
        for (int lastUnprocessedCharIndex = string.length() - 1; lastUnprocessedCharIndex >= 0 && Character.isDigit(string.charAt(lastUnprocessedCharIndex)); lastUnprocessedCharIndex--) {
            char ch = string.charAt(lastUnprocessedCharIndex);
            int numericValue = Character.getNumericValue(ch);
            //Use of numericValue discriminates '5' to be stored as 5 and not its ASCII 53
            resultNumber += (numericValue) * Math.pow(10, exponent);
            exponent++;
        }
        return resultNumber;
    }

    @Override
    public int compare(String s1, String s2) {
        //Assuming both string are absolute file paths

        //Extracting only the file name and discarding path
        String fileString1 = s1.substring(s1.lastIndexOf(System.getProperty("file.separator")) + 1);
        String fileString2 = s2.substring(s2.lastIndexOf(System.getProperty("file.separator")) + 1);

        // Subtraction can overflow for large suffixes, and names with equal suffixes compare as
        // equal.
        return getNumberSuffix(fileString1) - getNumberSuffix(fileString2);
    }
}
