/*
 * A mutable pair of public int fields, first and second, that can be built empty or filled.
 */
package cz.galrilor.controller.algorithm.alignment;

public class AlignedFragmentPair {
    
    public int first;
    public int second;
    
    public AlignedFragmentPair(){}
    
    public AlignedFragmentPair(int first, int second){
        this.first = first;
        this.second = second;
    }
    
}
