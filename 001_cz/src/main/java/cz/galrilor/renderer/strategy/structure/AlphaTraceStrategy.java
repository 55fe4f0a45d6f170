/*
 * Draws each chain's alpha-carbon trace as a smooth polyline made of short GPU line segments. For
 * each chain, render builds a padded copy of the alpha-carbon list in which chain ends and the
 * atoms on both sides of a sequence gap are repeated. It then slides a four-atom window over the
 * copy and samples a Hermite curve between the middle two atoms. Consecutive samples become line
 * segments in one AlphaTraceBatch, which is drawn and cleared when it nears capacity and once more
 * after the last chain. generateShaders builds the program with the same batchSize the batch uses.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.configuration.Configuration;
import com.altanor.core.math.Interpolation;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.AlphaTraceBatch;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.buffer.LineBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class AlphaTraceStrategy extends StructureRenderingStrategy  {
	float length;
	
	/**
	 * Endpoints per batch, two per line; for example, 100 lines per batch give 200.
	 */
	private int batchSize;
	private AlphaTraceBatch alphaTraceBatch;
	
	/**
	 * Samples per accepted window, at coefficients 0, 0.1, … 0.9.
	 */
	private final static int subLevel = 10;
	
	private int linesPerBatch;

    private Configuration configuration = null;
    
    public AlphaTraceStrategy(float length, int linesPerBatch) {
    	this.length = length;
    	this.linesPerBatch = linesPerBatch;
    	batchSize = linesPerBatch * 2;
    	atomRadiusScale = 0.1f;
    	
    	configuration = Lookup.getDefault().lookup(Configuration.class);
        registerColorable(StructureColoringGroup.CARTOON, ColoringGlobalType.STRUCTURE);

    	
    }
    
    
    @Override
    public void generateGeomBuffers(GL2GL3 gl) {
        // Sized in lines, while the batch and the shader count endpoints (batchSize).
        geomBuffer = new LineBuffer(linesPerBatch);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    public GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator(
            "/resources/shaders/alphaTrace.vert", 
            "/resources/shaders/alphaTrace.frag"
        );
        
        // Builds the program for the same endpoint count that render gives AlphaTraceBatch.
        pg.addParameter("batchSize", String.valueOf(batchSize));

        return pg.getProgram(gl);
    }
    
	
	/**
	 * Flushes before adding, so an almost-full or full batch is drawn and emptied first. An
	 * overflow that still happens is only printed, and that line is dropped.
	 */
	private void putToBatch(Vector3f interpolatedPosition1, Vector3f interpolatedPosition2, Color color1, Color color2, GL2GL3 gl) {
		if(alphaTraceBatch.isAlmostFull() || alphaTraceBatch.isFull()) {
			renderBatch(gl);
		}
		try {
			alphaTraceBatch.add(interpolatedPosition1, interpolatedPosition2, color1, color2);	
		
		} catch (BatchOverflowException ex) {
			System.err.println("Batch overflowed:" + ex.getMessage());
		}
	}
	
	@Override
    public void render(GL2GL3 gl) {
        gl.glLineWidth(RenderingOptionsPanelController.getLineWidthParam());

        prepareRendering(gl);
		
    	// A fresh batch each frame, so nothing from the previous render carries over.
    	alphaTraceBatch = new AlphaTraceBatch(batchSize);
	    for(Chain chain : structure.getChains()) {
			List<Atom> copyCAlphaAtoms = new ArrayList<Atom>();
			List<Atom> cAlphaAtoms = chain.getAlphaCarbons();
			// duplicate atoms around gaps in the chain so that the trace breaks there
			if (cAlphaAtoms.size() > 0) {
				copyCAlphaAtoms.add(cAlphaAtoms.get(0));
				for (int i = 0; i < cAlphaAtoms.size() - 1; i++) {
					// A gap is where the next sequence number is not one higher and isFollowedBy
					// is false. There atom i is added twice and atom i+1 once, and the next
					// iteration adds i+1 again. For example, numbers 1,2,5,6 (A,B,C,D) give
					// A,A,B,B,C,C,D,D.
					if ((cAlphaAtoms.get(i).getResidue().getSequenceNumber() + 1) != (cAlphaAtoms.get(i + 1).getResidue().getSequenceNumber())
							&& !(cAlphaAtoms.get(i).getResidue().isFollowedBy(cAlphaAtoms.get(i + 1).getResidue()))) {
						copyCAlphaAtoms.add(cAlphaAtoms.get(i));
						copyCAlphaAtoms.add(cAlphaAtoms.get(i));
						copyCAlphaAtoms.add(cAlphaAtoms.get(i + 1));
					} else {
						copyCAlphaAtoms.add(cAlphaAtoms.get(i));
					}
				}
				// The last atom is already in the copy only when the final pair was a gap. It is
				// then added once, otherwise twice.
				if (copyCAlphaAtoms.contains(cAlphaAtoms.get(cAlphaAtoms.size() - 1))) {
					copyCAlphaAtoms.add(cAlphaAtoms.get(cAlphaAtoms.size() - 1));
				} else {
					copyCAlphaAtoms.add(cAlphaAtoms.get(cAlphaAtoms.size() - 1));
					copyCAlphaAtoms.add(cAlphaAtoms.get(cAlphaAtoms.size() - 1));
				}
			}
			
			// Null means the next sample starts a new polyline. Declared per chain, so different
			// chains are never joined.
			Vector3f prevVec = null;
			Color prevColor = null;
			
		
			// Fewer than four entries give no window: a one-atom chain yields A,A and draws
			// nothing, while two bonded atoms yield A,A,B,B and one window.
			for(int i=0;i<copyCAlphaAtoms.size()-3;i++) {
				Atom at1 = copyCAlphaAtoms.get(i);
				Atom at2 = copyCAlphaAtoms.get(i+1);
				Atom at3 = copyCAlphaAtoms.get(i+2);
				Atom at4 = copyCAlphaAtoms.get(i+3);
				// Because && binds tighter than ||, the first clause needs the middle pair
				// strictly consecutive but lets each outer pair be the same residue, which is how
				// the padding passes. In the A,A,B,B,C,C,D,D example, windows A,A,B,B and C,C,D,D
				// pass, and windows spanning B to C fail the first clause.
				if (((at1.getResidue().getSequenceNumber() == at2.getResidue().getSequenceNumber()-1)|| (at1.getResidue().getSequenceNumber() == at2.getResidue().getSequenceNumber())) &&
						(at2.getResidue().getSequenceNumber() == at3.getResidue().getSequenceNumber()-1) && 
						((at3.getResidue().getSequenceNumber() == at4.getResidue().getSequenceNumber()-1) || (at3.getResidue().getSequenceNumber() == at4.getResidue().getSequenceNumber()))
			    		|| 
			    		(at1.getResidue().isFollowedBy(at2.getResidue()) && 
						at2.getResidue().isFollowedBy(at3.getResidue()) && 
						at3.getResidue().isFollowedBy(at4.getResidue())))
				 {

					for(int j=0;j<subLevel;j++) {
						float coef = j/(float)subLevel;
						// The curve runs from at2 (coef 0) toward at3, with at1 and at4 as outer
						// points; at a padded end, the outer point is the end atom itself. Color
						// uses the same interpolation on the four atoms' color vectors.
						Vector3f vec = Interpolation.hermitInterpolate(at2.getPosition(), at3.getPosition(), at1.getPosition(), at4.getPosition(), coef);
						Color color = new Color(Interpolation.hermitInterpolate(getAtomColor(at2).toVector(), getAtomColor(at3).toVector(), getAtomColor(at1).toVector(), getAtomColor(at4).toVector(), coef));
						
						
						// add to batch					
						if(prevVec != null) {
							// Skipped for the first sample of a run, so lines join samples only
							// within consecutive accepted windows.
							putToBatch(prevVec, vec, color, prevColor, gl);
						}
						prevVec = vec;
						prevColor = color;
						
					}
				} else {
					// A rejected window breaks the polyline, so no line crosses the gap.
					prevVec = null;
				}
			}

		}

        if(!alphaTraceBatch.isEmpty()) {
        	renderBatch(gl);
        }
		 
		// Returns the line width to 1, the GL default, after the option-driven width set at the
		// start.
		gl.glLineWidth(1f);

	    geomBuffer.unbind();
	}

    	


private void renderBatch(GL2GL3 gl) {
	// Draws and then empties the batch, so putToBatch keeps filling the same object.
	alphaTraceBatch.renderBatch(gl);
	alphaTraceBatch.clearBatch();
}

	
}
