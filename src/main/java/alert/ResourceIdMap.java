/*
 * Builds one shared, insertion-ordered lookup from fixed 32-character hex keys to drawable
 * resource ids, filled by a static initializer. Each put pairs one key with one emoticon drawable,
 * and the puts run from emoticon_001 to emoticon_136. Iterating keys, values or entries follows
 * the order of the puts, and get returns the boxed id for a listed key.
 */
package alert;

import com.valsania.englishradio.R;

import java.util.LinkedHashMap;

/**
 * Declared abstract without abstract members, so the class cannot be instantiated and serves only
 * as the holder for the static map.
 */
public abstract class ResourceIdMap {
    /**
     * The raw type makes get and iteration return Object, so callers must cast values to Integer.
     * final fixes only the reference; puts or removes from anywhere change the contents for every
     * user.
     */
    public static final LinkedHashMap resourceIds = new LinkedHashMap();

    static {
        // The JVM runs this block once during class initialization, which is triggered by the
        // first access to resourceIds. Initialization is serialized, so concurrent first readers
        // never see a half-filled map. Putting a key that already exists would replace its value
        // but keep its first position.
        resourceIds.put("c62efdb42091fa52f97bb4b23f5d2efb", Integer.valueOf(R.drawable.emoticon_001));
        resourceIds.put("b1071d809fdc298e3b8cf5095e335ec7", Integer.valueOf(R.drawable.emoticon_002));
        resourceIds.put("d7bced089b48c40b6f3f2aac37a49e6c", Integer.valueOf(R.drawable.emoticon_003));
        resourceIds.put("3015b610e2cef269c2c98bff2c77ad62", Integer.valueOf(R.drawable.emoticon_004));
        resourceIds.put("5201a2308249edd162bf95ddb62ffeb6", Integer.valueOf(R.drawable.emoticon_005));
        resourceIds.put("350478e55d4e8869ab362abf88e513c5", Integer.valueOf(R.drawable.emoticon_006));
        resourceIds.put("e17ccc4e7dce80a16d2520b0fe5bdd7d", Integer.valueOf(R.drawable.emoticon_007));
        resourceIds.put("c9b3a0692467974779b2f4415ad31f2b", Integer.valueOf(R.drawable.emoticon_008));
        resourceIds.put("a6c2d582e8e0fa62b6c3eb3526992de0", Integer.valueOf(R.drawable.emoticon_009));
        resourceIds.put("2f2055148dab9ecfd0120746e793df65", Integer.valueOf(R.drawable.emoticon_010));
        resourceIds.put("f866b6015214c00ef4cd55ebf66ff8c9", Integer.valueOf(R.drawable.emoticon_011));
        resourceIds.put("518a3f90b5b03a8f474ab55263b424f4", Integer.valueOf(R.drawable.emoticon_012));
        resourceIds.put("f2d419ff7828d97343620fafda876c3d", Integer.valueOf(R.drawable.emoticon_013));
        resourceIds.put("03260efc2e6c42feeb5b9bc6249c6b41", Integer.valueOf(R.drawable.emoticon_014));
        resourceIds.put("a510834aa242676d69644e44c408d42a", Integer.valueOf(R.drawable.emoticon_015));
        resourceIds.put("1e5495f3fa3295b6a9b49452457f9ab7", Integer.valueOf(R.drawable.emoticon_016));
        resourceIds.put("759faa3c888bd6c7773a47831375e84e", Integer.valueOf(R.drawable.emoticon_017));
        resourceIds.put("ad9414a46fe3b4b0194e9a770235cb18", Integer.valueOf(R.drawable.emoticon_018));
        resourceIds.put("1dbde7119ef007bce81b22f8089d5249", Integer.valueOf(R.drawable.emoticon_019));
        resourceIds.put("d476490a6c951084e265de10003c0b22", Integer.valueOf(R.drawable.emoticon_020));
        resourceIds.put("9adfe5d1dfbf0aada7a14da61660cbd5", Integer.valueOf(R.drawable.emoticon_021));
        resourceIds.put("c93d2bd3d9f058f10421c3c2eb8cba9f", Integer.valueOf(R.drawable.emoticon_022));
        resourceIds.put("ca818c522f47a37b1caa0ec3cb8ef484", Integer.valueOf(R.drawable.emoticon_023));
        resourceIds.put("3cdfe2123dfbcd19c04b606d2d01160c", Integer.valueOf(R.drawable.emoticon_024));
        // The 25th put, so a positional walk over values() reaches emoticon_025 at index 24.
        resourceIds.put("f7e59c96b228fc64b025c4dcb25012c3", Integer.valueOf(R.drawable.emoticon_025));
        resourceIds.put("90d7b4e05f4f40a5826796fb6332a31e", Integer.valueOf(R.drawable.emoticon_026));
        resourceIds.put("b4dc35de9bc0449a7e0bef1810502db8", Integer.valueOf(R.drawable.emoticon_027));
        resourceIds.put("a852a94e9db087143131ed5adcccc872", Integer.valueOf(R.drawable.emoticon_028));
        resourceIds.put("be57f49f384a263755922d319ee6bd44", Integer.valueOf(R.drawable.emoticon_029));
        resourceIds.put("9c2de451ceeaab1911bb8dfb7468a08e", Integer.valueOf(R.drawable.emoticon_030));
        resourceIds.put("4c73dfba47a976298d899ef23a733dcf", Integer.valueOf(R.drawable.emoticon_031));
        resourceIds.put("5fb722b349c0fe91d0c7a243c2d4ba84", Integer.valueOf(R.drawable.emoticon_032));
        resourceIds.put("337a317907580b94ab9cbefb72ce5e00", Integer.valueOf(R.drawable.emoticon_033));
        resourceIds.put("f999b57469f3dfae71856338784bf7f7", Integer.valueOf(R.drawable.emoticon_034));
        resourceIds.put("5122d9995576c776803b7196045e257c", Integer.valueOf(R.drawable.emoticon_035));
        resourceIds.put("c6a13652a805c23f9dc1b227282fab1a", Integer.valueOf(R.drawable.emoticon_036));
        resourceIds.put("26d0906138fec2107fe6d8ce773408ce", Integer.valueOf(R.drawable.emoticon_037));
        resourceIds.put("fb9950a89dae20b7519f48b2583de4b4", Integer.valueOf(R.drawable.emoticon_038));
        resourceIds.put("d4093adf2980731f5a2ebbfa1ed1ed34", Integer.valueOf(R.drawable.emoticon_039));
        resourceIds.put("924faf8f954f2b190f538ba5799b6378", Integer.valueOf(R.drawable.emoticon_040));
        resourceIds.put("70e195224704622ea6ff367c981957ae", Integer.valueOf(R.drawable.emoticon_041));
        resourceIds.put("3eaf0e449075981a0f08f216804f9ffc", Integer.valueOf(R.drawable.emoticon_042));
        resourceIds.put("e316bba65d228070676789d71c94eab3", Integer.valueOf(R.drawable.emoticon_043));
        resourceIds.put("e292ff4e5b6d05c540f3b05cc60b0499", Integer.valueOf(R.drawable.emoticon_044));
        resourceIds.put("9e4e45f118e9dce9699e1bd1b30b96ad", Integer.valueOf(R.drawable.emoticon_045));
        resourceIds.put("d387e00921c3c4309e3cd882b8380567", Integer.valueOf(R.drawable.emoticon_046));
        resourceIds.put("772f94825545621eef1ca7525c638542", Integer.valueOf(R.drawable.emoticon_047));
        resourceIds.put("6b39e87def00885bc22eeafd2076280e", Integer.valueOf(R.drawable.emoticon_048));
        resourceIds.put("96cba37de06657ba5e3374d3c4706190", Integer.valueOf(R.drawable.emoticon_049));
        // The 50th put; positional iteration reaches emoticon_050 at index 49, after the 49
        // entries above.
        resourceIds.put("b45d7c43c95a1afd0deac78763494c2a", Integer.valueOf(R.drawable.emoticon_050));
        resourceIds.put("bfa449e59f173e5a9208e5ce18b055fc", Integer.valueOf(R.drawable.emoticon_051));
        resourceIds.put("b349a00d99e5e83d5635c48404dd5651", Integer.valueOf(R.drawable.emoticon_052));
        resourceIds.put("d6cb9e03614cfe821ac6a8993eba2e42", Integer.valueOf(R.drawable.emoticon_053));
        resourceIds.put("ae14380895fe79ad223c33b136d7608b", Integer.valueOf(R.drawable.emoticon_054));
        resourceIds.put("4d590f145ccccd96ddd2f68a0a9b141a", Integer.valueOf(R.drawable.emoticon_055));
        resourceIds.put("fd976851c2acde995602089a80bf1362", Integer.valueOf(R.drawable.emoticon_056));
        resourceIds.put("cc6c85b4505fd288b03719a8e2e6e967", Integer.valueOf(R.drawable.emoticon_057));
        resourceIds.put("45ddc556e956f92a4f82bd01ee416a08", Integer.valueOf(R.drawable.emoticon_058));
        resourceIds.put("0f32a05246f978d70f6884d5392d6cd9", Integer.valueOf(R.drawable.emoticon_059));
        resourceIds.put("0d57d8d030850873fae4caf6c9e2ec50", Integer.valueOf(R.drawable.emoticon_060));
        resourceIds.put("fad3b3dec7abdf405d8cf19309ecbb32", Integer.valueOf(R.drawable.emoticon_061));
        resourceIds.put("a1bdb1f7b1ebd72a2f9cd01170b95753", Integer.valueOf(R.drawable.emoticon_062));
        resourceIds.put("6f7c6e745e568d4067ddbd3c615b193d", Integer.valueOf(R.drawable.emoticon_063));
        resourceIds.put("2ef8d756e2ab30def7ad90e1b0ff5eca", Integer.valueOf(R.drawable.emoticon_064));
        resourceIds.put("8f27ea70d4239b7d9cd20e099fa01299", Integer.valueOf(R.drawable.emoticon_065));
        resourceIds.put("9c6189d1fc9fd35c10890a0a5ff0a65f", Integer.valueOf(R.drawable.emoticon_066));
        resourceIds.put("c103a4574510f7aa550ca6ee4c6ad8c7", Integer.valueOf(R.drawable.emoticon_067));
        resourceIds.put("59047ff31ad44cb0e427515f26f2ae1c", Integer.valueOf(R.drawable.emoticon_068));
        resourceIds.put("e941036f4c256fdecc2cf4f81b84fdbd", Integer.valueOf(R.drawable.emoticon_069));
        resourceIds.put("5f7c68062c2c3fd44c634a215f59b957", Integer.valueOf(R.drawable.emoticon_070));
        resourceIds.put("87cac5ab6ae89db5f384df53ffe64031", Integer.valueOf(R.drawable.emoticon_071));
        resourceIds.put("952eaf06af9afb41ac864bfc77a960d3", Integer.valueOf(R.drawable.emoticon_072));
        resourceIds.put("06923849fa7540a89fb0098db8bfd6b6", Integer.valueOf(R.drawable.emoticon_073));
        resourceIds.put("62031b19ebfe79cad4d2977a384db0c2", Integer.valueOf(R.drawable.emoticon_074));
        // The 75th put, at index 74 of the iteration order.
        resourceIds.put("8a713bd4351063c7f3118220b6018602", Integer.valueOf(R.drawable.emoticon_075));
        resourceIds.put("c26dc65d256d368e0532c365440757d5", Integer.valueOf(R.drawable.emoticon_076));
        resourceIds.put("e3821f9ce27561736e593bfcddfa641a", Integer.valueOf(R.drawable.emoticon_077));
        resourceIds.put("f6e720afef49ea2d0e57d6ffc9ec5b74", Integer.valueOf(R.drawable.emoticon_078));
        resourceIds.put("e86e48815c3bba6614b274ef7a0b5305", Integer.valueOf(R.drawable.emoticon_079));
        resourceIds.put("4c240caa1d8a746332003b0ad8ee13fd", Integer.valueOf(R.drawable.emoticon_080));
        resourceIds.put("4962d2912deecffecc9a389aaebc56a8", Integer.valueOf(R.drawable.emoticon_081));
        resourceIds.put("273900284e1d9f40c513a62f3058cbda", Integer.valueOf(R.drawable.emoticon_082));
        resourceIds.put("36e846c3471b9280e00988d1dd2e260f", Integer.valueOf(R.drawable.emoticon_083));
        resourceIds.put("c232a5eb005e08b40806ae371023b2b1", Integer.valueOf(R.drawable.emoticon_084));
        resourceIds.put("306013c8504a68f01c67243f7265a2bf", Integer.valueOf(R.drawable.emoticon_085));
        resourceIds.put("a3bf3cab53512256afa2fb8e4dee4b03", Integer.valueOf(R.drawable.emoticon_086));
        resourceIds.put("375e965de3c4ca75343523416decc7a3", Integer.valueOf(R.drawable.emoticon_087));
        resourceIds.put("9e892622d8b37896eb4a649a5459fa3c", Integer.valueOf(R.drawable.emoticon_088));
        resourceIds.put("dd5bae44d5805facb688b2cac5aa06f2", Integer.valueOf(R.drawable.emoticon_089));
        resourceIds.put("59bbbc45b914de703b2239545db26e06", Integer.valueOf(R.drawable.emoticon_090));
        resourceIds.put("0843bdcc1dfeb1ae57af4b07718d6ba4", Integer.valueOf(R.drawable.emoticon_091));
        resourceIds.put("fc8458d3755ab86da3e1dbfaa60394d8", Integer.valueOf(R.drawable.emoticon_092));
        resourceIds.put("f0311472acef4b14492b77f052731dee", Integer.valueOf(R.drawable.emoticon_093));
        resourceIds.put("4cff9d9c0c96c0509411209f210b5533", Integer.valueOf(R.drawable.emoticon_094));
        resourceIds.put("528617888302911348b5dd751761ec0b", Integer.valueOf(R.drawable.emoticon_095));
        resourceIds.put("bdd325f27dcf84f9efd19b9b10020eb1", Integer.valueOf(R.drawable.emoticon_096));
        resourceIds.put("f9ab8d6bc583444713d35e990549055e", Integer.valueOf(R.drawable.emoticon_097));
        resourceIds.put("f106c9398f68a5ea89c6cd416c26d79b", Integer.valueOf(R.drawable.emoticon_098));
        resourceIds.put("c756cd3124ce7cc781960b6cf1a52bc7", Integer.valueOf(R.drawable.emoticon_099));
        // The 100th put; emoticon_100 sits at index 99.
        resourceIds.put("56959232a66dea37b7000dbb7b454554", Integer.valueOf(R.drawable.emoticon_100));
        resourceIds.put("19b7331dc5a6ef9e2815ba4fc3c428a1", Integer.valueOf(R.drawable.emoticon_101));
        resourceIds.put("67716667b24510f913e50649bc073d29", Integer.valueOf(R.drawable.emoticon_102));
        resourceIds.put("12345ee94860f4a8a955f8dc4e35f4e3", Integer.valueOf(R.drawable.emoticon_103));
        resourceIds.put("6bfe27e6dd083c424373b3c9702a8145", Integer.valueOf(R.drawable.emoticon_104));
        resourceIds.put("786ad9bfa325cadcc99804b684d6e1a4", Integer.valueOf(R.drawable.emoticon_105));
        resourceIds.put("5d1ba2191fcdfa4ba785242bb17bb55f", Integer.valueOf(R.drawable.emoticon_106));
        resourceIds.put("d272c253395aa4936ab71b337cb7e3c4", Integer.valueOf(R.drawable.emoticon_107));
        resourceIds.put("47607490dd59103b134292e18ec1325c", Integer.valueOf(R.drawable.emoticon_108));
        resourceIds.put("87bea3967dcc468011ca2acfcec6823d", Integer.valueOf(R.drawable.emoticon_109));
        resourceIds.put("09dd39804ae8a7b6eef4821583c1df95", Integer.valueOf(R.drawable.emoticon_110));
        resourceIds.put("ccba49340de16181b1ef44d706486a3a", Integer.valueOf(R.drawable.emoticon_111));
        resourceIds.put("de035e8f3342adf813778c45932847e3", Integer.valueOf(R.drawable.emoticon_112));
        resourceIds.put("1230d751f5fe2fffcc4cb6e69d8ea74f", Integer.valueOf(R.drawable.emoticon_113));
        resourceIds.put("6e777581e1daeb7a04bd56837ad22ea0", Integer.valueOf(R.drawable.emoticon_114));
        resourceIds.put("07735fb8335cf6d9c37310e060514ee6", Integer.valueOf(R.drawable.emoticon_115));
        resourceIds.put("fb5f8c22d55aeb41b649fe135353440f", Integer.valueOf(R.drawable.emoticon_116));
        resourceIds.put("5ebd7abb2a0b34896458e0b0331cac06", Integer.valueOf(R.drawable.emoticon_117));
        resourceIds.put("b1e60c091ea6cdbef48f72978ab4c928", Integer.valueOf(R.drawable.emoticon_118));
        resourceIds.put("de4d4677352347bf2edc2f0f55d78fd2", Integer.valueOf(R.drawable.emoticon_119));
        resourceIds.put("1ac91196f6f5ee1b40d26759b074d82c", Integer.valueOf(R.drawable.emoticon_120));
        resourceIds.put("80062daa6a6ae6d99babca77ae98de83", Integer.valueOf(R.drawable.emoticon_121));
        resourceIds.put("dd233f66250d2eb2a19060397afd5480", Integer.valueOf(R.drawable.emoticon_122));
        resourceIds.put("348eac84759c6db85ef0987395c216cf", Integer.valueOf(R.drawable.emoticon_123));
        resourceIds.put("e206022c473440656f0f8558668689a9", Integer.valueOf(R.drawable.emoticon_124));
        // The 125th put, at index 124.
        resourceIds.put("bd622bcf01820df5d083d969944744dc", Integer.valueOf(R.drawable.emoticon_125));
        resourceIds.put("a58203de508f69c2d1ae6883f92b167e", Integer.valueOf(R.drawable.emoticon_126));
        resourceIds.put("1e7b35af28a6e12d7625fd28146bac49", Integer.valueOf(R.drawable.emoticon_127));
        resourceIds.put("0f636906caf93f44b1f4a8f422324707", Integer.valueOf(R.drawable.emoticon_128));
        resourceIds.put("4fe788344024f5700a2eb09b3656d5f0", Integer.valueOf(R.drawable.emoticon_129));
        resourceIds.put("3919981a5c09ad4385c9604795f891e6", Integer.valueOf(R.drawable.emoticon_130));
        resourceIds.put("e2a0a0f8c3c08ad42e425fdbc6ae92dd", Integer.valueOf(R.drawable.emoticon_131));
        resourceIds.put("ca9c9b8b7b54613544c69d4f8a78229e", Integer.valueOf(R.drawable.emoticon_132));
        resourceIds.put("5350a8ef8fdeb7a0afc280c7aff20465", Integer.valueOf(R.drawable.emoticon_133));
        resourceIds.put("77e603b5d0321ea177a549ece5f66213", Integer.valueOf(R.drawable.emoticon_134));
        resourceIds.put("ff3b1f8e3aca31a75702d606fa52581b", Integer.valueOf(R.drawable.emoticon_135));
        // The last of 136 puts, so the map holds 136 entries if every key is distinct. get on an
        // unlisted key returns null, and unboxing that null to int throws NullPointerException.
        // R.drawable ids are assigned at build time, so the int values can change between builds
        // while the string keys stay fixed.
        resourceIds.put("823e687754810d50a16f02699b9f06e3", Integer.valueOf(R.drawable.emoticon_136));

    }
}
