/*
 * Converts a two-OTP token resync request to and from the generic key/value Data form.
 * returnAsData writes both OTPs and the inherited name under fixed keys, and tags the Data with
 * this class's name. returnInstanceFromData accepts only Data carrying that exact tag, and
 * rebuilds a new instance from the same keys. getType reports the VASCO GO3 credential type.
 */
package za.co.sb.core.authentication.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class ResyncVascoGo3TO extends ResyncTO {

	/**
	 * First OTP for VASCO GO3.
	 */
	private String tokenOTP1;

	/**
	 * Second OTP for VASCO GO3.
	 */
	private String tokenOTP2;

	@SuppressWarnings("unchecked")
	public Data returnAsData() {

		// Setup the data root.
		Data dataObj = new DataImpl();
		dataObj.setDTOClassName(this.getClass().getName());

		// TokenOTP1
		if (getTokenOTP1() != null) {
			dataObj.addValue("TokenOTP1", getTokenOTP1().toString());
		} else {
			// A null field is still written as a key with a null value; the reader treats that the
			// same as a missing key.
			dataObj.addValue("TokenOTP1", null);
		}

		// TokenOTP2
		if (getTokenOTP2() != null) {
			dataObj.addValue("TokenOTP2", getTokenOTP2().toString());
		} else {
			dataObj.addValue("TokenOTP2", null);
		}

		// Name
		if (getName() != null) {
			dataObj.addValue("Name", getName().toString());
		} else {
			dataObj.addValue("Name", null);
		}

		return dataObj;
	}

	@SuppressWarnings("unchecked")
	public TransferObject returnInstanceFromData(Data dataObject) {
		// The class names must match exactly, so Data from a subclass or another TO raises a
		// RuntimeException.
		if (this.getClass().getName().equals(dataObject.getDTOClassName())) {
			ResyncVascoGo3TO newDTO = new ResyncVascoGo3TO();

			try {
				// A missing key or a null value leaves the field null, and raises no error.
				if (dataObject.getValue("TokenOTP1") != null) {
					newDTO.setTokenOTP1(new String(dataObject
							.getValue("TokenOTP1")));
				}

			} catch (KeyNotFoundException e) {
			}

			try {
				if (dataObject.getValue("TokenOTP2") != null) {
					newDTO.setTokenOTP2(new String(dataObject
							.getValue("TokenOTP2")));
				}

			} catch (KeyNotFoundException e) {
			}

			try {
				if (dataObject.getValue("Name") != null) {
					newDTO.setName(new String(dataObject.getValue("Name")));
				}

			} catch (KeyNotFoundException e) {
			}

			return newDTO;
		}

		throw new RuntimeException(
				"DTO Name does not match the current class - "
						+ this.getClass().getName());

	}

	public String getTokenOTP1() {
		return tokenOTP1;
	}

	public void setTokenOTP1(String tokenOTP1) {
		this.tokenOTP1 = tokenOTP1;
	}

	public String getTokenOTP2() {
		return tokenOTP2;
	}

	public void setTokenOTP2(String tokenOTP2) {
		this.tokenOTP2 = tokenOTP2;
	}

	/**
	 * A fixed type constant, kept out of JSON by JsonIgnore.
	 */
	@Override
	@JsonIgnore
	public String getType() {
		return CredentialConstantsTO.VASCOGO3_TYPE;
	}
}
