-- Stand-in for the Oracle database: tables and made-up seed data of the login area.
SET SCHEMA APPS;
