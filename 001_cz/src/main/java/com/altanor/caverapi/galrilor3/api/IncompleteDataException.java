/*
 * Checked exception, with or without a message, that callers must catch or declare.
 */
package com.altanor.caverapi.galrilor3.api;

public class IncompleteDataException extends Exception
{
    public IncompleteDataException()
    {
        
    }
    
    
    
    public IncompleteDataException(String message)
    {
        super(message);
    }
}
