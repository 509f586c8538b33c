// Part of the stand-in backend (see BackendServer): its state in memory. The seeded fields are read
// from seed.json (one key per field); the rest is made by the requests. The holders' field names
// are those of the app's beans, so most of them go out as they are. An area that needs state of its
// own keeps it in a class of its own file, fetched with area(TheClass.class).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class State {
    // ---- seeded: the things other parties create
    public List<CargoOrder> cargoOrders = new ArrayList<>();
    public List<CarTypeGroup> carTypes = new ArrayList<>();
    public List<CarBrand> carBrands = new ArrayList<>();
    public List<Bank> banks = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    public List<Org> orgs = new ArrayList<>();
    public List<Label> rescueSymptoms = new ArrayList<>();
    public List<Label> rejectReasons = new ArrayList<>();
    public List<DriverLabel> driverLabels = new ArrayList<>();
    public List<Recharge> recharges = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    /** The latest release; the app (versionCode 200) offers an update when this is higher. */
    public Version version = new Version();

    // ---- made by the requests
    public List<Driver> drivers = new ArrayList<>();
    /** Last SMS code per phone. */
    public Map<String, Sms> sms = new HashMap<>();
    /** Prevent-skip codes handed out by the check steps, by code. */
    public Map<String, Skip> skipCodes = new HashMap<>();
    public Map<String, StoredFile> files = new HashMap<>();
    private int lastId = 1000;
    transient JsonObject seed;
    private final transient Map<Class<?>, Object> areas = new HashMap<>();

    /** A fresh number for ids (drivers, files, ...). */
    public int nextId() {
        return ++lastId;
    }

    public Driver driverByPhone(String phone) {
        return drivers.stream().filter(d -> d.phone.equals(phone)).findFirst().orElse(null);
    }

    /** An area's own state object, made with its no-argument constructor on first use. */
    @SuppressWarnings("unchecked")
    public <T> T area(Class<T> type) {
        return (T) areas.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A seed.json key that has no field here, read as the given type (null when absent). */
    public <T> T seed(String key, Type type) {
        JsonElement e = seed == null ? null : seed.get(key);
        return e == null ? null : BackendServer.GSON.fromJson(e, type);
    }

    // ---- drivers, codes, files

    public static final class Driver {
        public int id;
        public String driverId, phone, password, token, nickName, emUserName, emPassword;
        public String avatarId;
        /** 1 uncertified, 2 and 3 certified (MyIdentityActivity); approveStatus 1 applying, 3 rejected. */
        public int authStatus = 1;
        public String authStatusName = "未认证司机";
        public int approveStatus;
        public String approveStatusName, approveReason;
        public int sourceType, disableCert, disableMember;
        public String disableCertName, disableMemberName;
        public String balance = "0.00", expireTime;
        public List<String> carNumberList = new ArrayList<>();
        public List<Object> carLableList = new ArrayList<>(), driverLableList = new ArrayList<>();
        public Integer emptyStatus = 0;
        public String cityCode, cityName, regSource, createTime;
        public double lat, lon;
        /** Orders this driver took and cancelled (kept by the waybill routes), for the cancel rate. */
        public int ordersTaken, ordersCancelled;
    }

    public static final class Sms {
        public final String code;
        public boolean used;

        Sms(String code) {
            this.code = code;
        }
    }

    /** purpose: "findPwd" or "updatePhone". */
    public record Skip(String purpose, String phone) {
    }

    public record StoredFile(String id, String name, String contentType, byte[] bytes) {
    }

    // ---- seeded holders

    /** A shipper's cargo order (FindGoodsDetails names); orderStatus 1 = waiting for a driver. */
    public static final class CargoOrder {
        public String orderSn, orderTypeName, orderSource, cityCode, cityName, orgId, phone, companyPhone;
        public int orderStatus = 1, orderType, orderSourceType, ownerId, previewFlag, payType, invoiceFlag;
        public String transportCompanyId, transportCompanyName, carTypeCode, carSubTypeCode, carTypeName;
        public String cargoOwnerPrice, guidePrice, plusPrice, payTypeLabel, appointTime, createOrderTime, remark;
        public List<Address> startAddressList = new ArrayList<>(), endAddressList = new ArrayList<>();
        public List<GoodsTag> goodsTagList = new ArrayList<>();
        public List<OrderTag> orderTagList = new ArrayList<>(), driverTagList = new ArrayList<>();
        public List<Service> extraServiceList = new ArrayList<>();
    }

    /** StartAddress / EndAddress / Dest. */
    public static final class Address {
        public String addressName, addressDetail, roadName, contact, contactPhone;
        public double lat, lon;
        public int sort;
    }

    public static final class GoodsTag {
        public String commodityTypeCode, goodsName;
    }

    public static final class OrderTag {
        public int id;
        public String tagCode, tagLabel;
    }

    /** ExtraServer / Commodity. */
    public static final class Service {
        public String code, name;
        public int delOwn;
    }

    /** CarBean with its CarType list. */
    public static final class CarTypeGroup {
        public String carTypeName, code;
        public List<CarSubType> typeList = new ArrayList<>();
    }

    public static final class CarSubType {
        public String type, typeName;
    }

    public static final class CarBrand {
        public String name, code;
    }

    public static final class Bank {
        public String code, name;
    }

    /** CompanyBeanItemBean, with the city and organisation it belongs to; type 1 = freight company. */
    public static final class Company {
        public int id, type;
        public String companyName, cityCode, orgId;
    }

    /** OrgBean, with the organisation's position. */
    public static final class Org {
        public String orgId, orgName, cityCode, cityName, provinceCode, provinceName;
        public double lat, lon;
    }

    /** CancelBean / LabelBeanItem. */
    public static final class Label {
        public String code, label;
    }

    /** DriverLabelBeanItem; orgId "0" = offered by every organisation. */
    public static final class DriverLabel {
        public String code, name, orgId;
        public int delOwn;
    }

    public static final class Recharge {
        public String id, code, amount;
        public int monthNum;
    }

    /** A system message (SysMessageItem) for every driver. */
    public static final class Message {
        public int id;
        public String title, message, pushTime;
    }

    /** VersionBean; type "2" = the driver app. */
    public static final class Version {
        public String type = "2", versionName, content, downloadUrl;
        public int versionCode;
    }
}
