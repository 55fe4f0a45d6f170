/*
 * Names the twelve protonation states that the titratable-residue table groups together.
 */
package cz.galrilor.controller.algorithm.titrable;

public enum TitratableResiduesProtonation {
	HIS,
	HIE,
	HID,
	HIP,
	GLU,
	GLH,
	ASP,
	ASH,
	CYS,
	CYX,
	LYS,
	LYN
}
