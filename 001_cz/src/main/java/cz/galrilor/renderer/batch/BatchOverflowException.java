/*
 * Unchecked exception thrown when a batch has no room left, keeping a short message in its own
 * field.
 */
package cz.galrilor.renderer.batch;

public class BatchOverflowException extends RuntimeException{
    private String message;
    
    public BatchOverflowException(){
        message = "batch overflow";
    }
    
    public BatchOverflowException(String message){
        this.message = message;
    }
}
