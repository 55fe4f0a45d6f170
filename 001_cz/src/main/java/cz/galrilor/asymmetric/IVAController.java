/*
 * Holds the current tunnel, structure, active keyframe indices and selected sphere index, and
 * notifies the registered IVAListener objects after each change. Each setter stores its value
 * first and then calls the matching fire method. That method loops over the listeners in the order
 * they were added, so a listener that reads back the tunnel, keyframes or sphere index sees the
 * new value. The keyframe methods need a tunnel to be set first, because setActiveKeyframe and
 * resetActiveKeyframes ask it for snapshots and getMaxKeyframeCount asks its structure.
 */
package cz.galrilor.asymmetric;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

import java.util.ArrayList;
import java.util.List;

 public class IVAController {

        private Tunnel tunnel;
        private Structure structure;
        /**
         * setActiveKeyframes stores the caller's list itself. A later clear() in setActiveKeyframe
         * or resetActiveKeyframes therefore empties that same list.
         */
        private List<Integer> keyframes = new ArrayList<Integer>();
        private Integer sphereIndex;
        private final List<IVAListener> IVAListeners = new ArrayList<IVAListener>();

        public Tunnel getTunnel() {
            return tunnel;
        }

    public void setTunnel(Tunnel tunnel) {
            this.tunnel=tunnel;
            fireIVATunnelChangedEvent(tunnel);
        }

    public void setStructure(Structure structure) {
            this.structure=structure;
            fireIVAStructureChangedEvent(structure);
        }

        public void addIVAListener(IVAListener listener){
            IVAListeners.add(listener);
        }

        public void fireIVAStructureChangedEvent(Structure structure){
                 for(IVAListener listener : IVAListeners){
                     listener.IVAStructureChanged(structure);
                 }
             }
        public void fireIVATunnelChangedEvent(Tunnel tunnel){
                 for(IVAListener listener : IVAListeners){
                     listener.IVATunnelChanged(tunnel);
                 }
             }

        public void fireIVAKeyframesChanedEvent(){
                 for(IVAListener listener : IVAListeners){
                     listener.IVAKeyframesChanged();
                 }
             }

        public void fireSphereIndexChangedExchangeEvent(Integer sphereIndex){
                 for(IVAListener listener : IVAListeners){
                     listener.IVASphereIndexChanged(sphereIndex);
                 }
             }


        public void setActiveKeyframes(List<Integer> keyframes){
            this.keyframes=keyframes;
            fireIVAKeyframesChanedEvent();
        }

        /**
         * The index is kept only if the tunnel has a snapshot at it. Otherwise the list ends up
         * empty, and listeners are notified in both cases.
         */
        public void setActiveKeyframe(int keyframe){
            keyframes.clear();
            if(tunnel.getTunnelSnapshotByIndex(keyframe)!=null){
                keyframes.add(keyframe);
            }
            fireIVAKeyframesChanedEvent();
        }

        /**
         * Returns the live list, so changes the caller makes are seen here without any event being
         * fired.
         */
        public List<Integer> getActiveKeyframes(){
            return keyframes;
        }

        public int getKeyframeCount(){
            return keyframes.size();
        }

        /**
         * Rebuilds the list from index 0 up to the structure's keyframe count, keeping indices
         * that have a snapshot. For example, a count of 4 with snapshots at 0, 2 and 3 gives [0,
         * 2, 3].
         */
        public void resetActiveKeyframes(){
            keyframes.clear();
            for(int i=0;i<getMaxKeyframeCount();i++){
               if(tunnel.getTunnelSnapshotByIndex(i)!=null){
                   keyframes.add(i);
               }
            }
            fireIVAKeyframesChanedEvent();
        }

        public int getMaxKeyframeCount(){
            return tunnel.getStructure().getKeyframeCount();
        }

        public void setSphereIndex(Integer sphereIndex){
            this.sphereIndex=sphereIndex;
            fireSphereIndexChangedExchangeEvent(sphereIndex);
        }

        public Integer getSphereIndex(){
            return sphereIndex;
        }

}
