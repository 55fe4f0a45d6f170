package cz.galrilor.controller.algorithm.alignment;

import Jama.LUDecomposition;
import Jama.Matrix;
import Jama.SingularValueDecomposition;

import com.altanor.log.Log;

import java.util.Arrays;

import javax.vecmath.Vector3f;

/**
 * A simple implementation of protein structure alignment by combinatorial extension
 * of aligned fragment pairs.
 * 
 * The underlying matrix arithmetic is handled by Jama matrix library.
 */
public class CombinatorialExtensions {

	private Log log = new Log(CombinatorialExtensions.class);
	
	/**
	 * Number of filled path buffer slots, capped at MAX_KEPT (20).
	 */
	private int bufferSize; // total number of paths

	// structural info about two proteins - distance matrix
	private double dmA[][];		// distance matrix of A protein
	private double dmB[][];		// distance matrix of B protein
	// -------------------------------------------------

	// path and structure alignment distances
	private double S[][];		// structural alignment matrix

	// path buffers pBuff for returning partial alignments
	private AlignedFragmentPair paths[][];

	// current best alignment
	private int indexAFP = -1;

	// constants
	private final int winSize = 8;
	/**
	 * D0 is the largest fragment S score allowed to start or extend a path, and D1 is the largest
	 * average score a path may keep.
	 */
	private final double D0 = 3.0;
	private final double D1 = 4.0;

	private final int MAX_KEPT = 20;
	private final int gapMax = 30;

	/**
	 * Compute the protein structure alignment.
	 * @param coordsA array of C-alpha coordinates of the first protein structure
	 * @param coordsB array of C-alpha coordinates of the second protein structure
	 * @return the structure alignment containing computed transformations for given structures
	 */
	public StructureAlignment align(Vector3f[] coordsA, Vector3f[] coordsB) {

		// distance matrices of A and B
		dmA = calcDM(coordsA);
		dmB = calcDM(coordsB);

		// full S matrix and a single path
		S = calcS();
		// Paths hold at most min(lenA, lenB) fragment pairs.
		int smaller = (dmA.length < dmB.length) ? dmA.length : dmB.length;


		// buffer size and max gap
		setBufferSize(0);

		// returns buffer of paths (MAX_KEPT the most)
		paths = findPath();

		StructureAlignment align = findBest(coordsA, coordsB, getBufferSize(), smaller);
		
		return align;
	}

	private int getBufferSize() {
		return bufferSize;
	}

	private void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	public AlignedFragmentPair[] getBestPath() {
		// getAFPSize returns winSize (8), so this check never fails. Before align() has run,
		// indexAFP is -1 and the array access throws.
		if (getAFPSize() == -1) {
			return null;
		}
		return paths[indexAFP];
	}

	public int getAFPSize() {
		return winSize;
	}

	// distance between 2 carbons
	private float distance(Vector3f v1, Vector3f v2) {
		Vector3f v3 = new Vector3f();
		v3.x = v1.x - v2.x;
		v3.y = v1.y - v2.y;
		v3.z = v1.z - v2.z;

		return v3.length();
	}

	// calculates distance matrix containing all of the distances
	private double[][] calcDM(Vector3f[] coords) {
		int len = coords.length;
		double dm[][] = new double[len][len];

		int row = 0, col = 0;

		// fill the whole matrix
		for (row = 0; row < len; row++) {
			for (col = 0; col < len; col++) {
				dm[row][col] = distance(coords[row], coords[col]);
			}
		}
		return dm;
	}

	// calculates S matrix for both structures - indicating how good is alignment start
	private double[][] calcS() {
		double d1[][] = dmA;
		double d2[][] = dmB;
		int lenA = dmA.length; 
		int lenB = dmB.length;
		
		double _S[][] = new double[lenA][lenB];
		// number of compared distance pairs in one fragment
		double sumSize = ((winSize - 1) * (winSize - 2) / 2.0);

		/* fill the S matrix */
		for (int iA = 0; iA < lenA; iA++) {
			for (int iB = 0; iB < lenB; iB++) {
				// -1 marks starting positions where a full window does not fit, and later checks
				// reject them.
				_S[iA][iB] = -1;

				if ((iA <= lenA - winSize) && (iB <= lenB - winSize)) {
					double score = 0;

					/* assign upper half of the matrix */
					for (int row = 0; row < winSize - 2; row++) {
						for (int col = row + 2; col < winSize; col++) {
							// This compares intra-fragment distances, so the score does not change
							// when either structure is rotated or moved.
							score += Math.abs(d1[iA + row][iA + col] - d2[iB + row][iB + col]);
						}
					}
					_S[iA][iB] = score / sumSize;
				}
			}
		}
		return _S;
	}

	// finding the path according to the nearest neighbor algo
	private AlignedFragmentPair[][] findPath() {
		double dA[][] = dmA;
		double dB[][] = dmB;
		int lenA = dmA.length;
		int lenB = dmB.length;

		// scores and sizes of paths init
		double bestPathScore = 1e6;
		int bestPathLength = 0;

		// shorter length between B and A
		int smaller = (lenA < lenB) ? lenA : lenB;

		/* number of compared distance pairs in one fragment */
		int winSum = ((winSize - 1) * (winSize - 2) / 2);

		// auxiliary variables
		AlignedFragmentPair bestPath[] = new AlignedFragmentPair[smaller];

		for (int i = 0; i < smaller; i++) {
			bestPath[i] = new AlignedFragmentPair(-1, -1);
		}


		int bufferIndex = 0; // current pointer to buffers

		// initiaition of buffer arrays
		int[] lenBuffer = new int[MAX_KEPT];
		double[] scoreBuffer = new double[MAX_KEPT];
		AlignedFragmentPair[][] pathBuffer = new AlignedFragmentPair[MAX_KEPT][];

		for (int i = 0; i < MAX_KEPT; i++) {
			scoreBuffer[i] = 1e6;
			lenBuffer[i] = 0;
			pathBuffer[i] = null;
		}

		// cache for winSize*j*(j+1)/2 + (j+1) * winSum
		int[] winCache = new int[smaller];
		for (int i = 0; i < smaller; i++) {
			// This is the cumulative weight of the first i+1 fragments; for example, i=1 with
			// winSize 8 gives 1*8 + 2*21 = 50.
			winCache[i] = ((i + 1) * i * winSize / 2) + ((i + 1) * winSum);
		}

		// score buffer for speedup
		double[][] allScoreBuffer = new double[smaller][2 * gapMax + 1];
		for (int i = 0; i < smaller; i++) {
			for (int j = 0; j < 2 * gapMax + 1; j++) {
				allScoreBuffer[i][j] = 1e6;
			}
		}

		// best scored r/T
		int[] tIndex = new int[smaller];

		// index of the path for each starting fragment being best
		int gapBestIndex = -1;


		AlignedFragmentPair[] tempPath;


		// for each fragment in A
		for (int iA = 0; (iA < lenA) && (iA <= lenA - winSize * (bestPathLength - 1)); iA++) {
			// for each fragment in B
			for (int iB = 0; iB < lenB; iB++) {
				// condition for fragments - aminoacids, distance
				if ((S[iA][iB] >= D0) || (S[iA][iB] == -1)) {
					continue;
				}

				if (iB > lenB - winSize * (bestPathLength - 1)) {
					break;
				}

				// currently processed path
				AlignedFragmentPair[] curPath = new AlignedFragmentPair[smaller];
				for (int i = 0; i < smaller; i++) {
					curPath[i] = new AlignedFragmentPair(-1, -1);
				}
				curPath[0].first = iA;  
				curPath[0].second = iB;

				int curPathLength = 1;

				tIndex[curPathLength - 1] = 0;
				double curTotalScore = 0;

				// flag for ending
				boolean done = false;

				// main alignment
				while (!done) {
					double gapBestScore = 1e6;
					gapBestIndex = -1;
					// gaps are tried alternately in A and in B
					for (int g = 0; g < 2 * gapMax + 1; g++) {
						// adding a new fragment pair to S matrix
						int jA = curPath[curPathLength - 1].first + winSize;
								
						int jB = curPath[curPathLength - 1].second + winSize;
						
						// now we have some gaps
						if ((g + 1) % 2 == 0) {
							jA += (g + 1) / 2;
						} else {
							jB += (g + 1) / 2;
						}
								
						// finds a new winSize segment
						if ((jA > lenA - winSize - 1) || (jB > lenB - winSize - 1)) {
							continue;
						}

						if ((S[jA][jB] > D0) || (S[jA][jB] == -1)) {
							continue;
						}

						// calculating score RMSD between the three fragments using dist. matrix! -- better, but slower
						double curScore = 0.0;
						double diff = 0.0;
						// The new fragment is compared with every fragment already in the path
						// through the first, last and anti-diagonal distances, winSize values per
						// fragment.
						for (int s = 0; s < curPathLength; s++) {
							diff = Math.abs(dA[curPath[s].first][jA] - dB[curPath[s].second][jB]);
							curScore += diff;

							diff = Math.abs(dA[curPath[s].first + winSize - 1][jA + winSize - 1] - 
									dB[curPath[s].second + winSize - 1][jB + winSize - 1]);
							curScore += diff;

							for (int k = 1; k < winSize - 1; k++) {
								diff = Math.abs(dA[curPath[s].first + k][jA + winSize - 1 - k] - 
										dB[curPath[s].second + k][jB + winSize - 1 - k]);							
								curScore += diff;
							}
						}

						// average score calculation
						curScore = curScore / ((winSize) * curPathLength);

						if ((curScore >= D1) || (curScore >= gapBestScore)) {
							continue;
						}

						// The candidate is written into the next slot at once; a later, better gap
						// simply overwrites it.
						curPath[curPathLength].first = jA;
						curPath[curPathLength].second = jB;
						gapBestScore = curScore;
						gapBestIndex = g;

						allScoreBuffer[curPathLength - 1][g] = curScore;
					}

					// calculate new path score with weighted mean of previous
					// scores and a new fragment score
					curTotalScore = 0;
					double score1 = 0;
					double score2 = 0;


					// no new fragment could be added add
					if (gapBestIndex == -1) {
						done = true;
						// The length is reduced, but the candidate slot written in the gap loop
						// still holds stale values from the rejected fragment.
						curPathLength--;
						break;
					}

					int jGap = ((gapBestIndex + 1) / 2);

					// gap1 only
					int gA;
					int gB;
					if ((gapBestIndex + 1) % 2 == 0) {
						gA = curPath[curPathLength - 1].first + winSize + jGap;
						gB = curPath[curPathLength - 1].second + winSize;
					} else {// gap2 only
						gA = curPath[curPathLength - 1].first + winSize;
						gB = curPath[curPathLength - 1].second + winSize + jGap;
					}
					// The new fragment's cross score is blended with its own S score, weighted by
					// the number of distance pairs in each.
					score1 = ((allScoreBuffer[curPathLength - 1][gapBestIndex] * winSize * curPathLength) + (S[gA][gB] * winSum)) / ((winSize * curPathLength) + winSum);

					/* score2 = ( r_i-1 * Sum[i-1] + r_i * wTot[i]) / wTot[i]) */
					score2 = (((curPathLength > 1) ? allScoreBuffer[curPathLength - 2][tIndex[curPathLength - 1]] : S[iA][iB]) * winCache[curPathLength - 1]);
					// The path's previous score and the new fragment's score are averaged,
					// weighted by winCache.
					score2 = score2 + (score1 * (winCache[curPathLength] - winCache[curPathLength - 1]));
					score2 = score2 / winCache[curPathLength];
					curTotalScore = score2;

					// if a path has no likely continuation, end it
					if (curTotalScore >= D1) {
						done = true;
						gapBestIndex = -1;
						break;
					}

					// we have a scored path fragment
					allScoreBuffer[curPathLength - 1][gapBestIndex] = curTotalScore;
					tIndex[curPathLength] = gapBestIndex;



					// decide if this is the best scoring path yet
					// find the largest sum path with smallest score
					++curPathLength;
					if ((curPathLength > bestPathLength)
							|| ((curPathLength == bestPathLength) && (curTotalScore < bestPathScore))) {
						bestPathLength = curPathLength;
						bestPathScore = curTotalScore;

						tempPath = new AlignedFragmentPair[smaller];
						for (int i = 0; i < smaller; i++) {
							tempPath[i] = new AlignedFragmentPair();
							tempPath[i].first = curPath[i].first;
							tempPath[i].second = curPath[i].second;
						}
						bestPath = tempPath;
					}
				}// while not done

				/*************************************************************
				 *             BUFFER FILL / BUFFER CLEARING                 *
				 * storing best paths                                        *
				 *************************************************************/

				// append better paths to buffer
				if ((bestPathLength > lenBuffer[bufferIndex]) || ((bestPathLength == lenBuffer[bufferIndex]) && 
						(bestPathScore < scoreBuffer[bufferIndex]))) {
					// Ring buffer: the slot just before the new bufferIndex receives the path, and
					// after 20 entries the oldest is overwritten.
					bufferIndex = bufferIndex == MAX_KEPT - 1 ? 0 : bufferIndex + 1;
					bufferSize = bufferSize < MAX_KEPT ? bufferSize + 1 : MAX_KEPT;

					AlignedFragmentPair[] pathCopy = new AlignedFragmentPair[smaller];
					for (int i = 0; i < smaller; i++) {
						pathCopy[i] = new AlignedFragmentPair();
						pathCopy[i].first = bestPath[i].first;
						pathCopy[i].second = bestPath[i].second;
					}

					// in case the buffer index has wrapped around, store to the last slot
					if ((bufferIndex == 0) && (bufferSize == MAX_KEPT)) {
						pathBuffer[MAX_KEPT - 1] = pathCopy;
						scoreBuffer[MAX_KEPT - 1] = bestPathScore;
						lenBuffer[MAX_KEPT - 1] = bestPathLength;
					} else {
						pathBuffer[bufferIndex - 1] = pathCopy;
						scoreBuffer[bufferIndex - 1] = bestPathScore;
						lenBuffer[bufferIndex - 1] = bestPathLength;
					}
				}

			} // for all points in B
		}// for all points in A
		return pathBuffer;
	}


	// finds best aligning structure - using singular value decomposition
	// using Jama matrix library for computing
	private StructureAlignment findBest(Vector3f[] coordsA, Vector3f[] coordsB, int bufferSize, int smaller) {
		/* coordinates of superposed first and second PROTEINS */
		Matrix c2;	

		/* centers of mass */
		double[] c1COM; 
		double[] c2COM;

		double[] t1;
		double[] t2;


		/* RMSD */
		double bestRMSD = 1e6;
		double currentRMSD;


		/* rotation matrix, and its comp. */
		Matrix U = null;
		Matrix bestU = null;

		int bestLen = 0;

		double[] bestCOM1 = null;
		double[] bestCOM2 = null;

		// every second path of the buffer is evaluated
		for (int o = 0; o < bufferSize; o += 2) {
			/* various indexes and other ancillary stuff */
			int j;
			int it;

			/* current length of alignment, eliminates gaps */
			int curLen = 0;

			/* coordinates of superposed first and second PROTEINS */
			Matrix c1 = new Matrix(smaller, 3, 0);
			c2 = new Matrix(smaller, 3, 0);

			/* aligned part */
			j = 0;
			it = 0;
			// Each used fragment contributes winSize coordinate rows. The entries run from first
			// to first+winSize-1.
			while (true) {
				/* end of this alignment */
				if (j >= smaller) {
					break;
				}

				/* is this fragmentPair "used" ? */
				if (paths[o][j].first == -1) {
					// If every slot is used, curLen stays 0 and m=0 below.
					curLen = it;
					break;
				}
				int k = -1;

				/* align the rest */
				while (++k < winSize) {
					t1 = new double[] { coordsA[paths[o][j].first + k].x, coordsA[paths[o][j].first + k].y, coordsA[paths[o][j].first + k].z };
					t2 = new double[] { coordsB[paths[o][j].second + k].x, coordsB[paths[o][j].second + k].y, coordsB[paths[o][j].second + k].z };

					for (int d = 0; d < 3; d++) {
						c1.set(it, d, t1[d]);
						c2.set(it, d, t2[d]);
					}
					it++;
				}
				j++;
			}

			/* RMS values, centers of mass ... */
			int m = curLen;
			int n = 3;

			c1COM = new double[3];
			c2COM = new double[3];

			for (int i = 0; i < m; i++) {
				for (j = 0; j < n; j++) {
					c1COM[j] += c1.get(i, j) / m;
					c2COM[j] += c2.get(i, j) / m;
				}
			}

			for (int i = 0; i < m; i++) {
				for (j = 0; j < n; j++) {
					c1.set(i, j, c1.get(i, j) - c1COM[j]);
					c2.set(i, j, c2.get(i, j) - c2COM[j]);
				}
			}

			/* find initial average squared "length" E0 of the two molecules.  */
			double E0 = 0;
			for (int i = 0; i < m; i++) {
				for (j = 0; j < n; j++) {
					E0 += (c1.get(i, j) * c1.get(i, j) + c2.get(i, j) * c2.get(i, j));
				}
			}

			/* calculating omega
			 *  SVD decomposition of covariance matrix R=c2'*c1
			 */
			c2.transpose().times(c1);
			
			// An SVD of the 3x3 covariance gives the optimal rotation (Kabsch); the call before
			// this line discards its result.
			SingularValueDecomposition svd = c2.transpose().times(c1).svd();
			// compute U
			Matrix W = svd.getU();
			// eigenvalues
			Matrix S = svd.getS();
			
			Matrix Vt = svd.getV();
			Vt = Vt.transpose();
			
			// s matrix
			double[] sigmas = svd.getSingularValues();
			
			
			LUDecomposition LU_Vt = new LUDecomposition(Vt);
			LUDecomposition LU_W = new LUDecomposition(W);
			
			// A negative determinant product indicates a reflection.
			if (LU_W.det() * LU_Vt.det() < 0) {
				// reflection - flip the last singular vector
				S.set(n-1, n-1, -S.get(n-1, n-1));
				for(int i = 0; i < n; i++) {
					W.set(i, n-1, -W.get(i, n-1));
				}
				sigmas[n-1] = -sigmas[n-1];
			}
			
			
			U = W.times(Vt);
			
			// rotation of c2
			c2 = c2.times(U);


			/* calculating the RMSD itself */
			double sig = 0.0;
			for (int i = 0; i < n; i++) {
				sig += sigmas[i];
			}
			
			// RMSD^2 = (E0 - 2*sum of singular values) / m for centred coordinates; abs() guards
			// against tiny negative values.
			currentRMSD = Math.sqrt(Math.abs((E0 - 2.0 * sig) / m));

			/* store current saved value in order to find best alignment */
			if ((currentRMSD < bestRMSD) || ((currentRMSD == bestRMSD) && (smaller > bestLen))) {
				bestU = U.copy();
				bestRMSD = currentRMSD;
				bestLen = curLen;
				
				bestCOM1 = Arrays.copyOf(c1COM, c1COM.length);
				bestCOM2 = Arrays.copyOf(c2COM, c2COM.length);

				indexAFP = o; // path with the best value
			}

		}
		
		
		// return transformation info
		// no buffered path was evaluated (bestU is null): the alignment failed
		if(bestRMSD == 1e6) {
			throw new IllegalArgumentException("Best RMSD found was 1e6. Alignment failed");
		}

		StructureAlignment alignment = new StructureAlignment(bestCOM1, bestCOM2, bestU.getArray(), bestRMSD);
		
		return alignment;
	}


}
