/*
 * Extends the shared channel computation with a configurable number of channels, kept in a plain
 * int field behind a getter and setter.
 */
package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;

public class StaticChannelComputationOverSample extends ChannelComputation {
  
    private int numberOfChannels;
    
    
    public int getNumberOfChannels(){
        return numberOfChannels;
    }
    
    public void setNumberOfChannels(int val){
        numberOfChannels = val;
    }
    
    @Override
    public Galrilor2TunnelResult compute() {
      return null;
    }
    
}
