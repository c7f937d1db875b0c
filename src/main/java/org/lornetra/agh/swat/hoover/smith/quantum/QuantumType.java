/*
 * Kinds of item a detector can report. Each carries a fixed uniqueness weight, from 0.1 for CITY
 * to 0.9 for EMAIL, which getUniqueness returns.
 */
package org.lornetra.agh.swat.hoover.smith.quantum;

public enum QuantumType {

	NAME(0.2f), 
	SURNAME(0.4f), 
	EMAIL(0.9f), 
	NICKNAME(0.8f), 
	CITY(0.1f), 
	PESEL(0.8f), 
	PHONE_NBR(0.7f), 
	PLATE_NBR(0.7f), 
	POSTAL_CODE(0.2f), 
	ECOMMUNICATOR_NUMBER(0.8f), 
	BIRTH_DATA(0.4f), 
	SPECIAL(0.5f), 
	ADDRESS_STREET(0.5f),
	URL(0.4f);
	
	float uniqueness;
	
	QuantumType(float unique) {
		uniqueness = unique;
	}
	
	public float getUniqueness() {
		return uniqueness;
	}
}
