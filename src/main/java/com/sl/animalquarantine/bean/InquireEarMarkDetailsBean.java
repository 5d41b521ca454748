/*
 * Models a nested response: an outer object carries an error flag, a message string and one
 * DataBean, and that DataBean holds three separate groups of fields for certificate, general
 * information and harmless-treatment records. Every type here is a plain holder with paired
 * getters and setters and no validation, conversion or cross-field logic. Unset values keep Java's
 * defaults: null for references, 0 for int and false for boolean. No method reads another field or
 * depends on call order, so setters can be called in any sequence. The three innermost groups are
 * static nested classes, so each can be built and passed around without an enclosing
 * InquireEarMarkDetailsBean or DataBean instance.
 */
package com.sl.animalquarantine.bean;

import java.io.Serializable;

/**
 * Neither this wrapper nor DataBean implements Serializable; only the three innermost groups do.
 * So only those groups can be handed to Java object serialization on their own.
 */
public class InquireEarMarkDetailsBean {

	/**
	 * Null until setData is called. Callers reaching into the nested groups must check it first,
	 * and each of the three groups inside may also be null on its own.
	 */
	private DataBean Data;
	/**
	 * Defaults to false, so a freshly built instance reads as not-an-error until setIsError(true)
	 * is called.
	 */
	private boolean IsError;
	/**
	 * No link to IsError is enforced: a message may be present or null whatever the flag says.
	 */
	private String Message;

	public DataBean getData() {
		return Data;
	}

	public void setData(DataBean Data) {
		this.Data = Data;
	}

	/**
	 * Named by the JavaBeans rule for boolean getters, which is the "is" prefix plus the field
	 * name IsError. Introspection therefore sees a property called isError rather than error, and
	 * setIsError matches that same property name.
	 */
	public boolean isIsError() {
		return IsError;
	}

	public void setIsError(boolean IsError) {
		this.IsError = IsError;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	/**
	 * Groups the three record sections. None refers to another, so any subset may be set and the
	 * rest stay null.
	 */
	public static class DataBean {

		private CertificateBean Certificate;

		private GeneralInformationBean GeneralInformation;

		private HarmlessTreatmentRegisterBean HarmlessTreatmentRegister;

		public CertificateBean getCertificate() {
			return Certificate;
		}

		public void setCertificate(CertificateBean Certificate) {
			this.Certificate = Certificate;
		}

		public GeneralInformationBean getGeneralInformation() {
			return GeneralInformation;
		}

		public void setGeneralInformation(GeneralInformationBean GeneralInformation) {
			this.GeneralInformation = GeneralInformation;
		}

		public HarmlessTreatmentRegisterBean getHarmlessTreatmentRegister() {
			return HarmlessTreatmentRegister;
		}

		public void setHarmlessTreatmentRegister(HarmlessTreatmentRegisterBean HarmlessTreatmentRegister) {
			this.HarmlessTreatmentRegister = HarmlessTreatmentRegister;
		}

		/**
		 * Three members are int (CertificateAmount, CertificatesFactoryNo, DeclarationAmount) and
		 * the other ten are Strings. DateOfIssue and DeclarationTime are kept as raw text, never
		 * parsed, so their format is whatever the setter received.
		 */
		public static class CertificateBean implements Serializable {
			private String AgencyName;
			private String AnimalTypeName;
			/**
			 * Being int, an amount that was never set and a real amount of zero both read back as
			 * 0. The same holds for DeclarationAmount.
			 */
			private int CertificateAmount;
			private String CertificateTypeStr;
			/**
			 * An int cannot keep leading zeros or values above 2147483647. For example, a number
			 * that reached the setter as 123 after being parsed from the text 00123 reads back as
			 * 123.
			 */
			private int CertificatesFactoryNo;
			private String DateOfIssue;
			private int DeclarationAmount;
			private String DeclarationTime;
			private String EndFullAddress;
			private String ObjName;
			private String OwnerName;
			private String StartFullAddress;
			private String VeterinaryName;

			public String getAgencyName() {
				return AgencyName;
			}

			public void setAgencyName(String AgencyName) {
				this.AgencyName = AgencyName;
			}

			public String getAnimalTypeName() {
				return AnimalTypeName;
			}

			public void setAnimalTypeName(String AnimalTypeName) {
				this.AnimalTypeName = AnimalTypeName;
			}

			public int getCertificateAmount() {
				return CertificateAmount;
			}

			public void setCertificateAmount(int CertificateAmount) {
				this.CertificateAmount = CertificateAmount;
			}

			public String getCertificateTypeStr() {
				return CertificateTypeStr;
			}

			public void setCertificateTypeStr(String CertificateTypeStr) {
				this.CertificateTypeStr = CertificateTypeStr;
			}

			public int getCertificatesFactoryNo() {
				return CertificatesFactoryNo;
			}

			public void setCertificatesFactoryNo(int CertificatesFactoryNo) {
				this.CertificatesFactoryNo = CertificatesFactoryNo;
			}

			public String getDateOfIssue() {
				return DateOfIssue;
			}

			public void setDateOfIssue(String DateOfIssue) {
				this.DateOfIssue = DateOfIssue;
			}

			public int getDeclarationAmount() {
				return DeclarationAmount;
			}

			public void setDeclarationAmount(int DeclarationAmount) {
				this.DeclarationAmount = DeclarationAmount;
			}

			public String getDeclarationTime() {
				return DeclarationTime;
			}

			public void setDeclarationTime(String DeclarationTime) {
				this.DeclarationTime = DeclarationTime;
			}

			public String getEndFullAddress() {
				return EndFullAddress;
			}

			public void setEndFullAddress(String EndFullAddress) {
				this.EndFullAddress = EndFullAddress;
			}

			public String getObjName() {
				return ObjName;
			}

			public void setObjName(String ObjName) {
				this.ObjName = ObjName;
			}

			public String getOwnerName() {
				return OwnerName;
			}

			public void setOwnerName(String OwnerName) {
				this.OwnerName = OwnerName;
			}

			public String getStartFullAddress() {
				return StartFullAddress;
			}

			public void setStartFullAddress(String StartFullAddress) {
				this.StartFullAddress = StartFullAddress;
			}

			public String getVeterinaryName() {
				return VeterinaryName;
			}

			public void setVeterinaryName(String VeterinaryName) {
				this.VeterinaryName = VeterinaryName;
			}
		}

		/**
		 * All sixteen fields are Strings, including ApplyId and the four dates (AssignedDate,
		 * ProduceDate, RecieverDate, UsedDate). So no numeric or date checks happen here.
		 */
		public static class GeneralInformationBean implements Serializable {
			private String AnimalName;
			private String ApplyId;
			private String AssignedAgency;
			private String AssignedDate;
			private String BoxCode;
			private String FarmName;
			private String PackageNumber;
			private String ProduceDate;
			private String ProducerName;
			/**
			 * The Reciever spelling is part of the field and accessor names (getReciever,
			 * setRecieverAgency, getRecieverDate and so on). Renaming any of them changes the
			 * property names that reflection-based code sees.
			 */
			private String Reciever;
			private String RecieverAgency;
			private String RecieverDate;
			private String RegionName;
			private String UsedAgency;
			private String UsedDate;
			private String UsedUser;

			public String getAnimalName() {
				return AnimalName;
			}

			public void setAnimalName(String AnimalName) {
				this.AnimalName = AnimalName;
			}

			public String getApplyId() {
				return ApplyId;
			}

			public void setApplyId(String ApplyId) {
				this.ApplyId = ApplyId;
			}

			public String getAssignedAgency() {
				return AssignedAgency;
			}

			public void setAssignedAgency(String AssignedAgency) {
				this.AssignedAgency = AssignedAgency;
			}

			public String getAssignedDate() {
				return AssignedDate;
			}

			public void setAssignedDate(String AssignedDate) {
				this.AssignedDate = AssignedDate;
			}

			public String getBoxCode() {
				return BoxCode;
			}

			public void setBoxCode(String BoxCode) {
				this.BoxCode = BoxCode;
			}

			public String getFarmName() {
				return FarmName;
			}

			public void setFarmName(String FarmName) {
				this.FarmName = FarmName;
			}

			public String getPackageNumber() {
				return PackageNumber;
			}

			public void setPackageNumber(String PackageNumber) {
				this.PackageNumber = PackageNumber;
			}

			public String getProduceDate() {
				return ProduceDate;
			}

			public void setProduceDate(String ProduceDate) {
				this.ProduceDate = ProduceDate;
			}

			public String getProducerName() {
				return ProducerName;
			}

			public void setProducerName(String ProducerName) {
				this.ProducerName = ProducerName;
			}

			public String getReciever() {
				return Reciever;
			}

			public void setReciever(String Reciever) {
				this.Reciever = Reciever;
			}

			public String getRecieverAgency() {
				return RecieverAgency;
			}

			public void setRecieverAgency(String RecieverAgency) {
				this.RecieverAgency = RecieverAgency;
			}

			public String getRecieverDate() {
				return RecieverDate;
			}

			public void setRecieverDate(String RecieverDate) {
				this.RecieverDate = RecieverDate;
			}

			public String getRegionName() {
				return RegionName;
			}

			public void setRegionName(String RegionName) {
				this.RegionName = RegionName;
			}

			public String getUsedAgency() {
				return UsedAgency;
			}

			public void setUsedAgency(String UsedAgency) {
				this.UsedAgency = UsedAgency;
			}

			public String getUsedDate() {
				return UsedDate;
			}

			public void setUsedDate(String UsedDate) {
				this.UsedDate = UsedDate;
			}

			public String getUsedUser() {
				return UsedUser;
			}

			public void setUsedUser(String UsedUser) {
				this.UsedUser = UsedUser;
			}
		}

		/**
		 * All eight fields are Strings. DeclarationTime here is a separate field from
		 * CertificateBean's DeclarationTime, and nothing keeps the two in step.
		 */
		public static class HarmlessTreatmentRegisterBean implements Serializable {
			private String CheckDate;
			private String CheckName;
			private String DeclarationFarm;
			private String DeclarationTime;
			private String HarmlessDisposeDate;
			private String HarmlessDisposeOperatorName;
			private String HarmlessReceiveDate;
			private String HarmlessReceiveOperatorOuName;

			public String getCheckDate() {
				return CheckDate;
			}

			public void setCheckDate(String CheckDate) {
				this.CheckDate = CheckDate;
			}

			public String getCheckName() {
				return CheckName;
			}

			public void setCheckName(String CheckName) {
				this.CheckName = CheckName;
			}

			public String getDeclarationFarm() {
				return DeclarationFarm;
			}

			public void setDeclarationFarm(String DeclarationFarm) {
				this.DeclarationFarm = DeclarationFarm;
			}

			public String getDeclarationTime() {
				return DeclarationTime;
			}

			public void setDeclarationTime(String DeclarationTime) {
				this.DeclarationTime = DeclarationTime;
			}

			public String getHarmlessDisposeDate() {
				return HarmlessDisposeDate;
			}

			public void setHarmlessDisposeDate(String HarmlessDisposeDate) {
				this.HarmlessDisposeDate = HarmlessDisposeDate;
			}

			public String getHarmlessDisposeOperatorName() {
				return HarmlessDisposeOperatorName;
			}

			public void setHarmlessDisposeOperatorName(String HarmlessDisposeOperatorName) {
				this.HarmlessDisposeOperatorName = HarmlessDisposeOperatorName;
			}

			public String getHarmlessReceiveDate() {
				return HarmlessReceiveDate;
			}

			public void setHarmlessReceiveDate(String HarmlessReceiveDate) {
				this.HarmlessReceiveDate = HarmlessReceiveDate;
			}

			public String getHarmlessReceiveOperatorOuName() {
				return HarmlessReceiveOperatorOuName;
			}

			public void setHarmlessReceiveOperatorOuName(String HarmlessReceiveOperatorOuName) {
				this.HarmlessReceiveOperatorOuName = HarmlessReceiveOperatorOuName;
			}
		}
	}
}
