/*
 * Builds the app's Dagger object graph: it binds the application Context, opens the Room database
 * and exposes its DAOs, creates the per-platform service implementations and builds the Retrofit
 * clients for the remote APIs. Dagger connects the providers by type, so the Context from
 * provideContext feeds the preference, WorkManager, database and analytics providers, and the
 * AppDatabase feeds every DAO provider and, through the DAOs, the savings, gambling and cash
 * services. Nearly every provider is @Singleton, so each object is built once on first request and
 * then reused for the life of the component that installs this module.
 */
package pt.cyrilio.financetracker.dagger

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelper
import pt.cyrilio.financetracker.data.local.prefs.PreferencesHelperImpl
import pt.cyrilio.financetracker.data.local.storage.AppDatabase
import pt.cyrilio.financetracker.data.local.storage.dao.CashAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.CashStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.GamblingStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDetailsDao
import pt.cyrilio.financetracker.data.local.storage.dao.PlatformStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsAccountDao
import pt.cyrilio.financetracker.data.local.storage.dao.SavingsStatementDao
import pt.cyrilio.financetracker.data.local.storage.dao.TwitterAccountDao
import pt.cyrilio.financetracker.data.remote.BondoraService
import pt.cyrilio.financetracker.data.remote.CashService
import pt.cyrilio.financetracker.data.remote.CrowdestorService
import pt.cyrilio.financetracker.data.remote.EstateGuruService
import pt.cyrilio.financetracker.data.remote.GamblingService
import pt.cyrilio.financetracker.data.remote.GrupeerService
import pt.cyrilio.financetracker.data.remote.IuvoService
import pt.cyrilio.financetracker.data.remote.LenderMarketService
import pt.cyrilio.financetracker.data.remote.MintosService
import pt.cyrilio.financetracker.data.remote.PeerberryService
import pt.cyrilio.financetracker.data.remote.RaizeService
import pt.cyrilio.financetracker.data.remote.RobocashService
import pt.cyrilio.financetracker.data.remote.SavingsService
import pt.cyrilio.financetracker.data.remote.TwinoService
import pt.cyrilio.financetracker.data.remote.impl.BondoraServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.CashServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.CrowdestorServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.EstateGuruServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.GamblingServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.GrupeerServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.IuvoServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.LenderMarketServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.MintosServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.PeerberryServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.RaizeServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.RobocashServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.SavingsServiceImpl
import pt.cyrilio.financetracker.data.remote.impl.TwinoServiceImpl
import pt.cyrilio.financetracker.utils.AppExecutors
import pt.cyrilio.financetracker.utils.AppSchedulerProvider
import pt.cyrilio.financetracker.utils.SchedulerProvider
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger
import pt.cyrilio.financetracker.utils.log.AnalyticsLoggerImpl
import pt.cyrilio.financetracker.utils.log.CrashlyticsLogger
import pt.cyrilio.financetracker.utils.log.Logger
import pt.cyrilio.p2p.services.Hosts
import pt.cyrilio.p2p.services.retrofit.PeerberryApi
import pt.cyrilio.p2p.services.retrofit.RaizeApi
import pt.cyrilio.p2p.services.retrofit.TwinoApi
import pt.cyrilio.twitter.services.TwitterService

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Every provider here depends on Application, which this module does not provide, so the
 * Application has to be bound elsewhere in the graph that installs the module.
 */
@Module
class AppModule {

    /**
     * Left unscoped because each call returns the same Application object anyway; all Context
     * dependencies therefore get the application context, never an Activity.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * Opens the same "data" preferences file as provideSharedPreferences, so code using
     * PreferencesHelper and code injecting SharedPreferences directly read and write the same
     * values; Android returns one instance per file name within a process.
     */
    @Provides
    @Singleton
    fun providePreferencesHelper(
            context: Context
    ): PreferencesHelper = PreferencesHelperImpl(
            context.getSharedPreferences("data", Application.MODE_PRIVATE)
    )

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences = context
            .getSharedPreferences("data", Application.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    @Provides
    @Singleton
    fun provideAppExecutors(): AppExecutors = AppExecutors()

    @Provides
    @Singleton
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * Building the database does not open it; Room opens the file lazily on first DAO access, and
     * only then do the create callback or the migrations run.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        // Seeds the default twitter accounts when the database is first created
        val callback = object : RoomDatabase.Callback() {
            // Runs only when the database file is created for the first time; an existing install
            // upgraded through the migrations never gets these rows, so any change to the seed
            // list reaches only new installs unless a migration adds the rows too.
            override fun onCreate(db: SupportSQLiteDatabase) {
                // These positional inserts give no column names, so they rely on twitter_account
                // having exactly two columns in this order; adding or reordering a column in the
                // entity breaks them at creation time.
                db.execSQL("INSERT INTO twitter_account VALUES('MintosPlatform', 1)")
                db.execSQL("INSERT INTO twitter_account VALUES('Grupeer_com', 1)")
                db.execSQL("INSERT INTO twitter_account VALUES('PeerBerry', 1)")
                db.execSQL("INSERT INTO twitter_account VALUES('Robocash1', 1)")
                db.execSQL("INSERT INTO twitter_account VALUES('SampleBlogOne', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('SampleBlogTwo', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('Bondora_com', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('TWINO_eu', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('Viventor_P2P', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('Zopa', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('Seedrs', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('FASTINVEST_COM', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('Estate_Guru', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('Crowdestate_eu', 0)")
                db.execSQL("INSERT INTO twitter_account VALUES('VIAINVEST_', 0)")
            }
        }
        // Room applies the migrations as a chain from the version found on disk: a file at version
        // 5, for example, runs MIGRATION_5_6, then 6_7 and so on up to the schema version
        // AppDatabase declares. If any step is missing from this list, Room fails when the
        // database is opened, so each new schema version needs its migration added here.
        return Room.databaseBuilder(context, AppDatabase::class.java, "financetracker.db")
                .addCallback(callback)
                .addMigrations(
                        AppDatabase.MIGRATION_1_2,
                        AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4,
                        AppDatabase.MIGRATION_4_5,
                        AppDatabase.MIGRATION_5_6,
                        AppDatabase.MIGRATION_6_7,
                        AppDatabase.MIGRATION_7_8,
                        AppDatabase.MIGRATION_8_9,
                        AppDatabase.MIGRATION_9_10,
                        AppDatabase.MIGRATION_10_11,
                        AppDatabase.MIGRATION_11_12,
                        AppDatabase.MIGRATION_12_13,
                        AppDatabase.MIGRATION_13_14
                        )
                .build()
    }

    /**
     * Every DAO provider below takes the single AppDatabase, so all DAOs share one connection pool
     * and one set of invalidation trackers.
     */
    @Provides
    @Singleton
    fun providePlatformDetailsDao(db: AppDatabase): PlatformDetailsDao = db.platformDetailsDao()

    @Provides
    @Singleton
    fun providePlatformStatementDao(db: AppDatabase): PlatformStatementDao = db.platformStatementDao()

    @Provides
    @Singleton
    fun provideSavingsAccountDao(db: AppDatabase): SavingsAccountDao = db.savingsAccountDao()

    @Provides
    @Singleton
    fun provideGamblingAccountDao(db: AppDatabase): GamblingAccountDao = db.gamblingAccountDao()

    @Provides
    @Singleton
    fun provideCashAccountDao(db: AppDatabase): CashAccountDao = db.cashAccountDao()

    @Provides
    @Singleton
    fun provideGamblingStatementDao(db: AppDatabase): GamblingStatementDao = db.gamblingStatementDao()

    @Provides
    @Singleton
    fun provideSavingsStatementDao(db: AppDatabase): SavingsStatementDao = db.savingsStatementDao()

    @Provides
    @Singleton
    fun provideCashStatementDao(db: AppDatabase): CashStatementDao = db.cashStatementDao()

    @Provides
    @Singleton
    fun providePlatformDao(db: AppDatabase): PlatformDao = db.platformDao()

    @Provides
    @Singleton
    fun provideTwitterAccountDao(db: AppDatabase): TwitterAccountDao = db.twitterAccountDao()

    /**
     * The platform service implementations are built with no constructor arguments, so they take
     * nothing from this graph.
     */
    @Provides
    @Singleton
    fun provideMintosService(): MintosService = MintosServiceImpl()

    @Provides
    @Singleton
    fun provideGrupeerService(): GrupeerService = GrupeerServiceImpl()

    @Provides
    @Singleton
    fun providePeerberryService(): PeerberryService = PeerberryServiceImpl()

    @Provides
    @Singleton
    fun provideRaizeService(): RaizeService = RaizeServiceImpl()

    @Provides
    @Singleton
    fun provideRobocashService(): RobocashService = RobocashServiceImpl()

    /**
     * Dagger matches the parameters by type, but SavingsServiceImpl takes the statement DAO first
     * and the account DAO second, the reverse of this parameter list; keep that order in mind when
     * changing either signature.
     */
    @Provides
    @Singleton
    fun provideSavingsService(
            savingsAccountDao: SavingsAccountDao,
            savingsStatementDao: SavingsStatementDao
    ): SavingsService = SavingsServiceImpl(savingsStatementDao, savingsAccountDao)

    /**
     * Only the gambling statement DAO is passed, although the graph also provides a
     * GamblingAccountDao.
     */
    @Provides
    @Singleton
    fun provideGamblingService(gamblingStatementDao: GamblingStatementDao): GamblingService = GamblingServiceImpl(gamblingStatementDao)

    @Provides
    @Singleton
    fun provideBondoraService(): BondoraService = BondoraServiceImpl()

    @Provides
    @Singleton
    fun provideTwinoService(): TwinoService = TwinoServiceImpl()

    @Provides
    @Singleton
    fun provideCrowdestorService(): CrowdestorService = CrowdestorServiceImpl()

    @Provides
    @Singleton
    fun provideEstateGuruService(): EstateGuruService = EstateGuruServiceImpl()

    @Provides
    @Singleton
    fun provideIuvoService(): IuvoService = IuvoServiceImpl()

    @Provides
    @Singleton
    fun provideLenderMarketService(): LenderMarketService = LenderMarketServiceImpl()

    /**
     * Like the gambling service, this gets only the statement DAO, not CashAccountDao.
     */
    @Provides
    @Singleton
    fun provideCashService(cashStatementDao: CashStatementDao): CashService = CashServiceImpl(cashStatementDao)

    @Provides
    @Singleton
    fun provideLogger(): Logger = CrashlyticsLogger()

    /**
     * Takes the application context from provideContext, so the logger never holds an Activity.
     */
    @Provides
    @Singleton
    fun provideAnalyticsLogger(context: Context): AnalyticsLogger = AnalyticsLoggerImpl(context)

    /**
     * Each Retrofit-backed provider builds its own Retrofit instance, so clients share no
     * configuration; changing a converter or adapter affects only that one API.
     */
    @Provides
    @Singleton
    fun provideTwitterService(): TwitterService {
        // Applies to java.util.Date fields in Twitter responses and expects a weekday and month
        // abbreviation, day, time, numeric zone offset and then the year; any timestamp that
        // doesn't match that layout fails to parse.
        val gson: Gson = GsonBuilder()
                .setDateFormat("EEE MMM dd HH:mm:ss ZZZZ yyyy")
                .create()

        // RxJava2CallAdapterFactory.create() produces synchronous observables, so each request
        // runs on the thread that subscribes and callers must subscribe on a background scheduler.
        val retrofit = Retrofit.Builder()
                .baseUrl(TwitterService.host)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        // Retrofit builds the interface as a dynamic proxy, so a wrong annotation on a
        // TwitterService method surfaces only when that method is first called.
        return retrofit.create(TwitterService::class.java)
    }

    @Provides
    @Singleton
    fun providePeerberryApi(): PeerberryApi {
        // Uses Gson with default settings, so date fields in Peerberry responses get no custom
        // pattern.
        val retrofit = Retrofit.Builder()
                .baseUrl(Hosts.peerberryApi)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(PeerberryApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTwinoApi(): TwinoApi {
        // Retrofit rejects a base URL whose path doesn't end in "/", so the slash is appended to
        // Hosts.twino. Converters are tried in the order added: String and primitive bodies go
        // through the scalars converter as plain text, and all other types fall through to Gson.
        val retrofit = Retrofit.Builder()
                .baseUrl(Hosts.twino + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(TwinoApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRaizeApi(): RaizeApi {
        // The date-only pattern parses Raize dates as midnight in the device's default time zone,
        // so a Date compared across time zones can move to the next or previous day.
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .create()
        // Uses the custom Gson rather than the default converter; without it, Raize's date-only
        // strings would not map onto Date fields.
        val retrofit = Retrofit.Builder()
                .baseUrl(Hosts.raizeApi)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(RaizeApi::class.java)
    }

}
